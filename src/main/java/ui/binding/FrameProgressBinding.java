package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The web page screen: back button, progress bar and the container the WebView is added to.
 */
public final class FrameProgressBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ProgressBar pb;

    @NonNull
    public final FrameLayout frameLayout;

    public FrameProgressBinding(@NonNull FrameLayout rootLayout, @NonNull ImageView ivBack,
            @NonNull ProgressBar pb, @NonNull FrameLayout frameLayout) {
        this.rootLayout = rootLayout;
        this.ivBack = ivBack;
        this.pb = pb;
        this.frameLayout = frameLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
