/*
 * Keeps a FrameLayout root, a LinearLayout and six TextViews as final fields that the constructor
 * assigns once. getRoot returns the root.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 视图绑定
 */

public final class FrameInfoGridBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout tagLayout;

  /**
   * firstText to sixthText are six separate fields, not an array, so code that walks over them
   * must name each one.
   */
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  /**
   * The six TextView parameters bind purely by position: the nth argument after tagLayout lands in
   * the nth numbered field, and a misordered call still compiles.
   */
  public FrameInfoGridBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout tagLayout,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull TextView fourthText, @NonNull TextView fifthText, @NonNull TextView sixthText) {
    this.rootView = rootView;
    this.tagLayout = tagLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
