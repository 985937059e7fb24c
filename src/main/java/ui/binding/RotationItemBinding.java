package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.vd.tebox.player.app.widget.ItemRotationImageView;

/**
 * 视图绑定
 */

public final class RotationItemBinding implements ViewBinding {
  /**
   * Fields are final and set once in the constructor, so a binding always points at the views it
   * was built with; other views need a new binding.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ItemRotationImageView rotationImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public RotationItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView coverImage, @NonNull ItemRotationImageView rotationImage,
      @NonNull ImageView badgeImage, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.rotationImage = rotationImage;
    this.badgeImage = badgeImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
