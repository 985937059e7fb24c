/*
 * Holds a SwipeMenuLayout root and seven other views, among them a ProgressBar and four TextViews,
 * in final fields that the constructor sets once. getRoot returns the SwipeMenuLayout rather than
 * contentLayout.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vd.tebox.player.app.widget.SwipeMenuLayout;

/**
 * 视图绑定
 */

public final class SwipeProgressBinding implements ViewBinding {
  @NonNull
  public final SwipeMenuLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Only a reference is kept here; the bar's progress and range are left for callers to set.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView statusText;

  /**
   * The four TextView parameters (titleText, subtitleText, timeText and statusText) bind by
   * position, so a misordered call compiles yet fills the wrong fields.
   */
  public SwipeProgressBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ImageView coverImage, @NonNull ConstraintLayout contentLayout,
      @NonNull ProgressBar progressBar, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView timeText, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
