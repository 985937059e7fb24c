/*
 * Keeps final references to a ConstraintLayout root and five other views for callers to use
 * directly. Only the constructor sets them, matching arguments to fields by position, and getRoot
 * returns the root.
 */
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
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final FrameLayout containerFrame;

  @NonNull
  public final LinearLayout layoutNoEmpty;

  @NonNull
  public final TextView tvDownloadedLabel;

  @NonNull
  public final TextView tvDownloadingLabel;

  /**
   * Parameter names differ from field names, so order decides the mapping: rootView goes to
   * rootLayout, avatarImage to ivSetting, infoLayout to layoutNoEmpty, titleText to
   * tvDownloadedLabel and descText to tvDownloadingLabel.
   */
  public ConstraintLinearBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatarImage,
      @NonNull FrameLayout containerFrame, @NonNull LinearLayout infoLayout,
      @NonNull TextView titleText, @NonNull TextView descText) {
    this.rootLayout = rootView;
    this.ivSetting = avatarImage;
    this.containerFrame = containerFrame;
    this.layoutNoEmpty = infoLayout;
    this.tvDownloadedLabel = titleText;
    this.tvDownloadingLabel = descText;
  }

  /**
   * Returns rootLayout, the same instance on every call, widened to View.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

}
