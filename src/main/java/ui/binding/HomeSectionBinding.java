package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Home list header (view_main_head): list tabs, VIP banner, shortcut grid, history and channel strips.
 */
public final class HomeSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final ImageView ivFolderEle;
  @NonNull
  public final RecyclerTitleBinding layoutChannel;
  @NonNull
  public final FrameLayout layoutFolder;
  @NonNull
  public final ConstraintRecyclerBinding2 layoutHistory;
  @NonNull
  public final FrameLayout layoutVideoFile;
  @NonNull
  public final CardView layoutVipBanner;
  @NonNull
  public final FrameLayout menuContainer;

  public HomeSectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFolderEle,
      @NonNull RecyclerTitleBinding layoutChannel, @NonNull FrameLayout layoutFolder,
      @NonNull ConstraintRecyclerBinding2 layoutHistory, @NonNull FrameLayout layoutVideoFile,
      @NonNull CardView layoutVipBanner, @NonNull FrameLayout menuContainer) {
    this.rootView = rootView;
    this.ivFolderEle = ivFolderEle;
    this.layoutChannel = layoutChannel;
    this.layoutFolder = layoutFolder;
    this.layoutHistory = layoutHistory;
    this.layoutVideoFile = layoutVideoFile;
    this.layoutVipBanner = layoutVipBanner;
    this.menuContainer = menuContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
