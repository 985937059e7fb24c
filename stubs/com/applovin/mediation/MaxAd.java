// Stand-in for AppLovin MAX.
package com.applovin.mediation;

public interface MaxAd {
    String getNetworkName();

    double getRevenue();
}
