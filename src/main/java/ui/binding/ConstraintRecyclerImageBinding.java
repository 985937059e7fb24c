/*
 * Carries a ConstraintLayout root, two ImageViews and a RecyclerView as public final fields. The
 * constructor sets them once, and getRoot returns the root.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * 视图绑定
 */

public final class ConstraintRecyclerImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAllDelete;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Both images are ImageView, so order alone decides the mapping: coverImage becomes ivAllDelete
   * and iconImage becomes ivBack. Swapping them still compiles.
   */
  public ConstraintRecyclerImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView coverImage, @NonNull ImageView iconImage,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivAllDelete = coverImage;
    this.ivBack = iconImage;
    this.rvContent = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
