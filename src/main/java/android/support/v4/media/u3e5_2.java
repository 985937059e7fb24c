/*
 * Two pass-through helpers: one completes a CompletableFuture with a value, the other reads metric
 * id 0 from a FrameMetrics.
 */
package android.support.v4.media;

import android.view.FrameMetrics;

import java.util.concurrent.CompletableFuture;

public final class u3e5_2 {
    public static void ᗞ(CompletableFuture completableFuture, Object obj) {
        completableFuture.complete(obj);
    }

    public static long 㾉(FrameMetrics frameMetrics) {
        return frameMetrics.getMetric(0);
    }
}
