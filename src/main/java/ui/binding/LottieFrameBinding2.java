/*
 * Holds a FrameLayout root and a LottieAnimationView. getRoot narrows its return type to
 * FrameLayout, so callers get layout methods without a cast, and getLottieView returns the same
 * object as the lottieAnimationView field.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieFrameBinding2 implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LottieAnimationView lottieAnimationView;

    public LottieFrameBinding2(@NonNull FrameLayout rootView,
            @NonNull LottieAnimationView lottieAnimationView) {
        this.rootView = rootView;
        this.lottieAnimationView = lottieAnimationView;
    }

    @Override
    @NonNull
    public final FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Its callers know the animation as lottieView.
     */
    @NonNull
    public LottieAnimationView getLottieView() {
        return lottieAnimationView;
    }
}
