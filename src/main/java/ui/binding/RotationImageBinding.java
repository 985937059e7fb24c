/*
 * Pairs a FrameLayout root with one ItemRotationImageView, both stored as given. The custom view
 * keeps its own type in the rotationImageView field, so its methods need no cast, and getRoot
 * returns the FrameLayout.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.vd.tebox.player.app.widget.ItemRotationImageView;

public final class RotationImageBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ItemRotationImageView rotationImageView;

    public RotationImageBinding(@NonNull FrameLayout rootView,
            @NonNull ItemRotationImageView rotationImageView) {
        this.rootView = rootView;
        this.rotationImageView = rotationImageView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
