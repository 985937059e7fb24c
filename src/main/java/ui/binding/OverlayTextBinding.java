/*
 * Stores a FrameLayout root with an ImageView, a second FrameLayout, a TextView and a plain View
 * named overlayView, and returns the root from getRoot.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class OverlayTextBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final TextView textView;

    @NonNull
    public final View overlayView;

    /**
     * rootView and frameLayout are both FrameLayouts, so passing them in swapped order compiles,
     * and getRoot would then return the inner layout instead of the root.
     */
    public OverlayTextBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
            @NonNull FrameLayout frameLayout, @NonNull TextView textView, @NonNull View overlayView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.frameLayout = frameLayout;
        this.textView = textView;
        this.overlayView = overlayView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
