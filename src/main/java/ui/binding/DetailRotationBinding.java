/*
 * Gives callers typed, direct access to a LinearLayout root and eleven other views, including an
 * ItemRotationImageView and an AppCompatImageView. The constructor stores every argument in its
 * matching final field, and getRoot returns the root. The fields never change after construction.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.vd.tebox.player.app.widget.ItemRotationImageView;

/**
 * 视图绑定
 */

public final class DetailRotationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView shareImage;

  /**
   * Typed as ItemRotationImageView rather than ImageView, so its own members can be called without
   * a cast.
   */
  @NonNull
  public final ItemRotationImageView rotationImage;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final FrameLayout leftFrame;

  @NonNull
  public final FrameLayout rightFrame;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView descText;

  /**
   * Kept as a plain View, so only View members are available without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * The three FrameLayouts share a type, and so do the three TextViews, so swapping arguments
   * within either group compiles but binds the wrong fields.
   */
  public DetailRotationBinding(@NonNull LinearLayout rootView, @NonNull ImageView coverImage,
      @NonNull ImageView shareImage, @NonNull ItemRotationImageView rotationImage,
      @NonNull AppCompatImageView iconImage, @NonNull FrameLayout leftFrame,
      @NonNull FrameLayout rightFrame, @NonNull FrameLayout bottomFrame,
      @NonNull TextView nameText, @NonNull TextView priceText, @NonNull TextView descText,
      @NonNull View divider) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.shareImage = shareImage;
    this.rotationImage = rotationImage;
    this.iconImage = iconImage;
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.bottomFrame = bottomFrame;
    this.nameText = nameText;
    this.priceText = priceText;
    this.descText = descText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
