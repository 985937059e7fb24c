// Stand-in for AppLovin MAX.
package com.applovin.mediation;

public interface MaxError {
    int getCode();

    String getMessage();
}
