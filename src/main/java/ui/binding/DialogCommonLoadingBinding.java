package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The loading dialog: only its root FrameLayout.
 */
public final class DialogCommonLoadingBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public DialogCommonLoadingBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final FrameLayout getRoot() {
        return rootView;
    }
}
