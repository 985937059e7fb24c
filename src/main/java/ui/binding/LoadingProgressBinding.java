/*
 * Keeps a LinearLayout root, an ImageView, a ProgressBar and two TextViews in final fields that
 * the constructor sets once. getRoot returns the root.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 视图绑定
 */

public final class LoadingProgressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView hintText;

  /**
   * messageText and hintText are both TextView, so passing them in the wrong order compiles but
   * swaps which field each one fills.
   */
  public LoadingProgressBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage,
      @NonNull ProgressBar progressBar, @NonNull TextView messageText,
      @NonNull TextView hintText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.progressBar = progressBar;
    this.messageText = messageText;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
