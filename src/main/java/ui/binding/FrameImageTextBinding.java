package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 视图绑定
 */

public final class FrameImageTextBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView ivSub;

  @NonNull
  public final TextView titleText;

  /**
   * coverImage and ivSub are both ImageView, so swapping them here compiles yet binds each
   * field to the other view.
   */
  public FrameImageTextBinding(@NonNull FrameLayout rootLayout, @NonNull ImageView coverImage,
      @NonNull ImageView ivSub, @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.coverImage = coverImage;
    this.ivSub = ivSub;
    this.titleText = titleText;
  }

  /**
   * Returns rootLayout as View.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

}
