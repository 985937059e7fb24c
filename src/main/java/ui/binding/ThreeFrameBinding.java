/*
 * Holds three FrameLayouts: rootView, which getRoot returns, plus frameLayout1 and frameLayout2.
 * All three share a type, so the constructor's argument order alone decides which one becomes the
 * root, and after a swap getRoot would return a child instead.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ThreeFrameBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout frameLayout1;

    @NonNull
    public final FrameLayout frameLayout2;

    public ThreeFrameBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameLayout1,
            @NonNull FrameLayout frameLayout2) {
        this.rootView = rootView;
        this.frameLayout1 = frameLayout1;
        this.frameLayout2 = frameLayout2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
