/*
 * Holds a FrameLayout root, a LottieAnimationView and a TextView in final fields set by the
 * constructor. getRoot returns the root.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * 视图绑定
 */

public final class LottieFrameBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Typed as LottieAnimationView, so callers can play or cancel the animation without a cast; this
   * class does neither.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView messageText;

  public LottieFrameBinding(@NonNull FrameLayout rootLayout, @NonNull LottieAnimationView animationView,
      @NonNull TextView messageText) {
    this.rootLayout = rootLayout;
    this.animationView = animationView;
    this.messageText = messageText;
  }

  /**
   * Returns rootLayout widened to View.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

}
