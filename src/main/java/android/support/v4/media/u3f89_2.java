/*
 * Static pass-throughs over framework calls: reading two FrameMetrics values by id, taking the
 * first locale of a LocaleList, getting the ICU UTC time zone, and failing a CompletableFuture
 * with a FailureInfo. No state is shared.
 */
package android.support.v4.media;

import android.icu.util.TimeZone;
import android.os.LocaleList;
import android.view.FrameMetrics;

import errors.FailureInfo;

import java.util.Locale;
import java.util.concurrent.CompletableFuture;

public final class u3f89_2 {
    public static long Ѥ(FrameMetrics frameMetrics) {
        return frameMetrics.getMetric(2);
    }

    public static Locale ࡉ(LocaleList localeList) {
        return localeList.get(0);
    }

    public static TimeZone Ⰸ() {
        return TimeZone.getTimeZone("UTC");
    }

    public static long 㟓(FrameMetrics frameMetrics) {
        return frameMetrics.getMetric(8);
    }

    public static void 䎇(CompletableFuture completableFuture, FailureInfo failureInfo) {
        completableFuture.completeExceptionally(failureInfo);
    }
}
