// Stand-in for the Google Mobile Ads SDK.
package com.google.android.gms.ads.nativead;

public interface MediaContent {
}
