package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * 视图绑定 (activity_video_like)
 */

public final class ConstraintRecyclerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final FrameLayout layoutPlayall;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvItems;

  public ConstraintRecyclerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout layoutEmpty, @NonNull FrameLayout layoutPlayall,
      @NonNull RecyclerView rvContent, @NonNull TextView tvItems) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutEmpty = layoutEmpty;
    this.layoutPlayall = layoutPlayall;
    this.rvContent = rvContent;
    this.tvItems = tvItems;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
