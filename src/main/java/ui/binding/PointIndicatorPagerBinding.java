/*
 * Holds a LinearLayout root, a CustomPointIndicator and a ViewPager2 in final fields set by the
 * constructor. getRoot returns the root.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.vd.tebox.player.app.widget.CustomPointIndicator;

/**
 * 视图绑定
 */

public final class PointIndicatorPagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomPointIndicator pointIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Nothing here links the indicator to the pager; any syncing of the current page is up to the
   * code using these fields.
   */
  public PointIndicatorPagerBinding(@NonNull LinearLayout rootView,
      @NonNull CustomPointIndicator pointIndicator, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.pointIndicator = pointIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
