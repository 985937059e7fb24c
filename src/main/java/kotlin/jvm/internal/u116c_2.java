package kotlin.jvm.internal;

import app.nativead.ListNativeAdRenderer;

/**
 * Draws the player's native ad (slot nativePlay) the way the lists draw theirs.
 */
public final class u116c_2 extends ListNativeAdRenderer {
    @Override
    public int getAdType() {
        return 1;
    }
}
