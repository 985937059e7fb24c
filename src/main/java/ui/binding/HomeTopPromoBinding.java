package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The top promotion row of a file list: only its root FrameLayout.
 */
public final class HomeTopPromoBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    public HomeTopPromoBinding(@NonNull FrameLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
