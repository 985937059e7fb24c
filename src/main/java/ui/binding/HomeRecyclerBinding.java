/*
 * Holds a ConstraintLayout root plus three ImageViews, three FrameLayouts, a LinearLayout and a
 * RecyclerView as final fields, filled once by the constructor. getRoot returns the root.
 */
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
  public final ImageView ivFolderEle;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final FrameLayout layoutFolder;

  @NonNull
  public final LinearLayout layoutTmpTop;

  @NonNull
  public final FrameLayout layoutVideoFile;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Typed as FrameLayout, so no ScrollView methods are available on it without a cast.
   */
  @NonNull
  public final FrameLayout scrollView;

  /**
   * Parameter names differ from the fields, and order alone maps them: bannerImage to ivFolderEle,
   * logoImage to ivSetting, searchImage to ivVip, bannerFrame to layoutFolder, tabLayout to
   * layoutTmpTop, gridFrame to layoutVideoFile, gridRecycler to rvContent and bottomFrame to
   * scrollView.
   */
  public HomeRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerImage, @NonNull ImageView logoImage,
      @NonNull ImageView searchImage, @NonNull FrameLayout bannerFrame,
      @NonNull LinearLayout tabLayout, @NonNull FrameLayout gridFrame,
      @NonNull RecyclerView gridRecycler, @NonNull FrameLayout bottomFrame) {
    this.rootView = rootView;
    this.ivFolderEle = bannerImage;
    this.ivSetting = logoImage;
    this.ivVip = searchImage;
    this.layoutFolder = bannerFrame;
    this.layoutTmpTop = tabLayout;
    this.layoutVideoFile = gridFrame;
    this.rvContent = gridRecycler;
    this.scrollView = bottomFrame;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
