// Stand-in for the Google Mobile Ads SDK.
package com.google.android.gms.ads;

public final class AdapterResponseInfo {
    private AdapterResponseInfo() {
    }

    public String getAdSourceName() {
        return "";
    }
}
