// Stand-in for AppLovin MAX (com.applovin.mediation), which Maven Central does not serve at the version the
// app is written for. Nothing is requested from a network: a load succeeds on the main thread unless a test
// puts its ad unit id in failingAdUnits; a shown ad reports displayed, a paid event and hidden.
package com.applovin.mediation;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public final class StandIn {
    /** Ad unit ids whose loads fail (no fill); a test fills it. */
    public static final Set<String> failingAdUnits = new HashSet<>();

    /** What a shown ad earns, in USD. */
    public static final double REVENUE = 0.0025;

    private static final Handler main = new Handler(Looper.getMainLooper());

    private StandIn() {
    }

    public static void post(Runnable r) {
        main.post(r);
    }

    public static MaxAd ad() {
        return new MaxAd() {
            @Override
            public String getNetworkName() {
                return "AppLovin";
            }

            @Override
            public double getRevenue() {
                return REVENUE;
            }
        };
    }

    public static MaxError noFill() {
        return new MaxError() {
            @Override
            public int getCode() {
                return 204;
            }

            @Override
            public String getMessage() {
                return "No Fill";
            }
        };
    }

    /** A full-screen MAX ad: loadAd then showAd. */
    public abstract static class FullscreenAd {
        private final String adUnitId;
        private MaxAdListener listener;
        private MaxAdRevenueListener revenueListener;
        private MaxAd loaded;

        protected FullscreenAd(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        protected void listen(MaxAdListener listener) {
            this.listener = listener;
        }

        public void setRevenueListener(MaxAdRevenueListener listener) {
            revenueListener = listener;
        }

        public boolean isReady() {
            return loaded != null;
        }

        public void loadAd() {
            post(() -> {
                if (failingAdUnits.contains(adUnitId)) {
                    if (listener != null) listener.onAdLoadFailed(adUnitId, noFill());
                } else {
                    loaded = ad();
                    if (listener != null) listener.onAdLoaded(loaded);
                }
            });
        }

        public void showAd() {
            MaxAd ad = loaded;
            if (ad == null) return;
            loaded = null;
            post(() -> {
                if (listener != null) listener.onAdDisplayed(ad);
                if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
                if (listener != null) listener.onAdHidden(ad);
            });
        }
    }
}
