package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * 视图绑定
 */

public final class HomeRecyclerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView searchImage;

  /**
   * The three frames share the FrameLayout type and the three images share ImageView, so argument
   * order alone ties each field to its view.
   */
  @NonNull
  public final FrameLayout bannerFrame;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final FrameLayout gridFrame;

  @NonNull
  public final RecyclerView gridRecycler;

  @NonNull
  public final FrameLayout bottomFrame;

  /**
   * Nine parameters, none null-checked; a null passes through unnoticed until that field is used.
   */
  public HomeRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerImage, @NonNull ImageView logoImage,
      @NonNull ImageView searchImage, @NonNull FrameLayout bannerFrame,
      @NonNull LinearLayout tabLayout, @NonNull FrameLayout gridFrame,
      @NonNull RecyclerView gridRecycler, @NonNull FrameLayout bottomFrame) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.logoImage = logoImage;
    this.searchImage = searchImage;
    this.bannerFrame = bannerFrame;
    this.tabLayout = tabLayout;
    this.gridFrame = gridFrame;
    this.gridRecycler = gridRecycler;
    this.bottomFrame = bottomFrame;
  }

  /**
   * Returns rootView as View.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
