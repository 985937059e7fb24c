/*
 * Exposes a DrawerLayout root, three FrameLayouts, a TextView, a ViewPager2 and a nested
 * FiveFrameTextBinding as final fields. The constructor sets all of them, and getRoot returns the
 * DrawerLayout.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * 视图绑定
 */

public final class DrawerPagerBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final FrameLayout topFrame;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final FrameLayout sideFrame;

  /**
   * Held as a FiveFrameTextBinding object, so access goes through that object's members rather
   * than through a view of this class.
   */
  @NonNull
  public final FiveFrameTextBinding titleBar;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ViewPager2 contentPager;

  /**
   * Arguments are stored unchanged, with no null checks. The three FrameLayout parameters must
   * stay in top, bottom, side order, since a swap still compiles.
   */
  public DrawerPagerBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout topFrame,
      @NonNull FrameLayout bottomFrame, @NonNull FrameLayout sideFrame,
      @NonNull FiveFrameTextBinding titleBar, @NonNull TextView emptyText,
      @NonNull ViewPager2 contentPager) {
    this.rootView = rootView;
    this.topFrame = topFrame;
    this.bottomFrame = bottomFrame;
    this.sideFrame = sideFrame;
    this.titleBar = titleBar;
    this.emptyText = emptyText;
    this.contentPager = contentPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
