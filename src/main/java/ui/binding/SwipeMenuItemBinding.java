/*
 * Holds a SwipeMenuLayout root, an ImageView, a ConstraintLayout and two TextViews in final fields
 * that the constructor sets once. getRoot returns the SwipeMenuLayout rather than contentLayout.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vd.tebox.player.app.widget.SwipeMenuLayout;

/**
 * 视图绑定
 */

public final class SwipeMenuItemBinding implements ViewBinding {
  @NonNull
  public final SwipeMenuLayout rootView;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView actionText;

  /**
   * titleText and actionText share a type, so swapping those arguments compiles but binds each
   * field to the other view. No null checks are made.
   */
  public SwipeMenuItemBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ImageView deleteImage, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView titleText, @NonNull TextView actionText) {
    this.rootView = rootView;
    this.deleteImage = deleteImage;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
