/*
 * Holds direct references to the views of one screen layout: a ConstraintLayout root, a
 * TextureView, a plain overlay View, a FrameLayout and seven nested binding objects. The
 * constructor only stores what it is given, so the caller must pass views that already belong to
 * the same inflated tree. getRoot hands back the ConstraintLayout, the outermost view of that
 * tree.
 */
package ui.binding;

import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityVideoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AdBinding topBinding;

    @NonNull
    public final LinearImageTextBinding bottomBinding;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final LinearFrameTextBinding sideBinding;

    @NonNull
    public final PlayerBottomBarBinding overlayBinding;

    @NonNull
    public final LinearLexendTextBinding controlsBinding;

    @NonNull
    public final PlayerStatusBinding statusBinding;

    @NonNull
    public final VolumeBinding playerBinding;

    @NonNull
    public final View overlayView;

    @NonNull
    public final TextureView textureView;

    public ActivityVideoBinding(@NonNull ConstraintLayout rootView, @NonNull AdBinding topBinding,
            @NonNull LinearImageTextBinding bottomBinding, @NonNull FrameLayout frameLayout,
            @NonNull LinearFrameTextBinding sideBinding, @NonNull PlayerBottomBarBinding overlayBinding,
            @NonNull LinearLexendTextBinding controlsBinding, @NonNull PlayerStatusBinding statusBinding,
            @NonNull VolumeBinding playerBinding, @NonNull View overlayView, @NonNull TextureView textureView) {
        this.rootView = rootView;
        this.topBinding = topBinding;
        this.bottomBinding = bottomBinding;
        this.frameLayout = frameLayout;
        this.sideBinding = sideBinding;
        this.overlayBinding = overlayBinding;
        this.controlsBinding = controlsBinding;
        this.statusBinding = statusBinding;
        this.playerBinding = playerBinding;
        this.overlayView = overlayView;
        this.textureView = textureView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
