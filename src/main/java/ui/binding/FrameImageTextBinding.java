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
  public final FrameLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final TextView titleText;

  /**
   * coverImage and playImage are both ImageView, so swapping them here compiles yet binds each
   * field to the other view.
   */
  public FrameImageTextBinding(@NonNull FrameLayout rootView, @NonNull ImageView coverImage,
      @NonNull ImageView playImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.playImage = playImage;
    this.titleText = titleText;
  }

  /**
   * Returns rootView as View.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
