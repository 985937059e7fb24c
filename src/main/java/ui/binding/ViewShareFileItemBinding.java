package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Shared file row: report area, action icon, thumbnail with play mark, description and name.
 */
public final class ViewShareFileItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout flReport;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final View ivMask;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView tvName;

  public ViewShareFileItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull FrameLayout flReport, @NonNull ImageView ivAction, @NonNull View ivMask, @NonNull ImageView ivPlay, @NonNull ImageView ivVideo, @NonNull TextView descText, @NonNull TextView tvName) {
    this.rootLayout = rootLayout;
    this.flReport = flReport;
    this.ivAction = ivAction;
    this.ivMask = ivMask;
    this.ivPlay = ivPlay;
    this.ivVideo = ivVideo;
    this.descText = descText;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
