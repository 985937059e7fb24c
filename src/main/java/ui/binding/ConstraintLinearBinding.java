package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 视图绑定
 */

public final class ConstraintLinearBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final FrameLayout containerFrame;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descText;

  public ConstraintLinearBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatarImage,
      @NonNull FrameLayout containerFrame, @NonNull LinearLayout infoLayout,
      @NonNull TextView titleText, @NonNull TextView descText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.containerFrame = containerFrame;
    this.infoLayout = infoLayout;
    this.titleText = titleText;
    this.descText = descText;
  }

  /**
   * Returns rootView, the same instance on every call, widened to View.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
