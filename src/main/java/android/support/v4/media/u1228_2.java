/*
 * Static helpers that each forward their arguments to one Android framework call, covering audio
 * routing, color lookup, web errors, print duplex mode and StaticLayout building; the class holds
 * no state.
 */
package android.support.v4.media;

import android.content.res.Resources;
import android.media.AudioDeviceInfo;
import android.media.AudioTrack;
import android.print.PrintAttributes;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.webkit.WebResourceError;

public final class u1228_2 {
    public static void ى(AudioTrack audioTrack, AudioDeviceInfo audioDeviceInfo) {
        audioTrack.setPreferredDevice(audioDeviceInfo);
    }

    public static int ረ(Resources resources, int i) {
        return resources.getColor(i, null);
    }

    public static void ኹ(WebResourceError webResourceError) {
        webResourceError.getErrorCode();
    }

    public static void 㔮(PrintAttributes.Builder builder, int i) {
        builder.setDuplexMode(i);
    }

    /**
     * Lays out the text from index 0 up to i at width i2; the returned builder can then be given a
     * line cap through 䆝.
     */
    public static StaticLayout.Builder 㺆(CharSequence charSequence, int i, TextPaint textPaint, int i2) {
        return StaticLayout.Builder.obtain(charSequence, 0, i, textPaint, i2);
    }

    public static void 䆝(StaticLayout.Builder builder, int i) {
        builder.setMaxLines(i);
    }
}
