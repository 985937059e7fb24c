/*
 * Pass-through helpers for icon tint mode and media description URIs, plus a permission check; 䇄
 * returns the platform's granted or denied code for the update-device-stats permission.
 */
package android.support.v4.media;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;
import android.media.MediaDescription;
import android.net.Uri;

public final class u3e86_2 {
    public static void ࡉ(Icon icon, PorterDuff.Mode mode) {
        icon.setTintMode(mode);
    }

    public static void ὁ(MediaDescription.Builder builder, Uri uri) {
        builder.setMediaUri(uri);
    }

    public static int 䇄(Context context) {
        return context.checkSelfPermission("android.permission.UPDATE_DEVICE_STATS");
    }
}
