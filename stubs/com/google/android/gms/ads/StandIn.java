// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which Maven Central does not serve
// at the version the app is written for. Nothing is requested from a network: a load succeeds on the main
// thread unless a test puts its ad unit id in failingAdUnits, and a shown ad reports shown, impression,
// a paid event and dismissed.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public final class StandIn {
    /** Ad unit ids whose loads fail (no fill); a test fills it. */
    public static final Set<String> failingAdUnits = new HashSet<>();

    /** What a shown ad earns, in micros of USD. */
    public static final long PAID_MICROS = 2500L;

    private static final Handler main = new Handler(Looper.getMainLooper());

    private StandIn() {
    }

    public static void post(Runnable r) {
        main.post(r);
    }

    /** Runs onLoaded, or onFailed with a no-fill error, on the main thread. */
    public static void load(String adUnitId, Runnable onLoaded, LoadFailure onFailed) {
        post(() -> {
            if (failingAdUnits.contains(adUnitId)) {
                onFailed.onFailed(new LoadAdError(3, "No fill."));
            } else {
                onLoaded.run();
            }
        });
    }

    public interface LoadFailure {
        void onFailed(LoadAdError error);
    }

    /** A full-screen ad: show reports shown, impression, paid, dismissed. */
    public abstract static class FullScreenAd {
        private final ResponseInfo responseInfo = new ResponseInfo();
        private FullScreenContentCallback fullScreenContentCallback;
        private OnPaidEventListener onPaidEventListener;

        public ResponseInfo getResponseInfo() {
            return responseInfo;
        }

        public FullScreenContentCallback getFullScreenContentCallback() {
            return fullScreenContentCallback;
        }

        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            fullScreenContentCallback = callback;
        }

        public OnPaidEventListener getOnPaidEventListener() {
            return onPaidEventListener;
        }

        public void setOnPaidEventListener(OnPaidEventListener listener) {
            onPaidEventListener = listener;
        }

        protected void showContent() {
            post(() -> {
                FullScreenContentCallback callback = fullScreenContentCallback;
                if (callback != null) {
                    callback.onAdShowedFullScreenContent();
                    callback.onAdImpression();
                }
                if (onPaidEventListener != null) {
                    onPaidEventListener.onPaidEvent(new AdValue(AdValue.PrecisionType.ESTIMATED, "USD", PAID_MICROS));
                }
                if (callback != null) {
                    callback.onAdDismissedFullScreenContent();
                }
            });
        }
    }
}
