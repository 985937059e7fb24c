// Stand-in for the Google Mobile Ads SDK: no adapter answered, so there is no loaded adapter info.
package com.google.android.gms.ads;

public final class ResponseInfo {
    public AdapterResponseInfo getLoadedAdapterResponseInfo() {
        return null;
    }
}
