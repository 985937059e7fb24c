/*
 * Gathers an HTSuperScrollerLayout root and seventeen other views into final fields that the
 * constructor sets once; among them are three RecyclerViews, five FrameLayouts and a second
 * HTSuperScrollerLayout. Callers use the fields directly instead of looking views up, and getRoot
 * returns rootView.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import githu.ab12.scroller.HTSuperScrollerLayout;

/**
 * 视图绑定
 */

public final class HTScrollerBinding implements ViewBinding {
  @NonNull
  public final HTSuperScrollerLayout rootView;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final FrameLayout headerFrame;

  @NonNull
  public final FrameLayout listFrame;

  @NonNull
  public final FrameLayout footerFrame;

  @NonNull
  public final FrameLayout sideFrame;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final LinearLayout tabLayout;

  /**
   * Nothing here sets an adapter or layout manager on the three RecyclerViews; that is left to the
   * code using this binding.
   */
  @NonNull
  public final RecyclerView firstRecycler;

  @NonNull
  public final RecyclerView secondRecycler;

  @NonNull
  public final RecyclerView thirdRecycler;

  /**
   * Same type as rootView but a separate field. getRoot always returns rootView, never this field,
   * so code that wants this scroller must read it directly.
   */
  @NonNull
  public final HTSuperScrollerLayout scrollerLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView countText;

  /**
   * With eighteen parameters and long runs of one type (five FrameLayouts, three RecyclerViews,
   * three TextViews), a misordered argument compiles and binds the wrong field. Match the field
   * order below.
   */
  public HTScrollerBinding(@NonNull HTSuperScrollerLayout rootView,
      @NonNull ImageView topImage, @NonNull ImageView logoImage,
      @NonNull ImageView backImage, @NonNull FrameLayout headerFrame,
      @NonNull FrameLayout listFrame, @NonNull FrameLayout footerFrame,
      @NonNull FrameLayout sideFrame, @NonNull FrameLayout bottomFrame,
      @NonNull LinearLayout tabLayout, @NonNull RecyclerView firstRecycler,
      @NonNull RecyclerView secondRecycler, @NonNull RecyclerView thirdRecycler,
      @NonNull HTSuperScrollerLayout scrollerLayout, @NonNull LinearLayout bottomLayout,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView countText) {
    this.rootView = rootView;
    this.topImage = topImage;
    this.logoImage = logoImage;
    this.backImage = backImage;
    this.headerFrame = headerFrame;
    this.listFrame = listFrame;
    this.footerFrame = footerFrame;
    this.sideFrame = sideFrame;
    this.bottomFrame = bottomFrame;
    this.tabLayout = tabLayout;
    this.firstRecycler = firstRecycler;
    this.secondRecycler = secondRecycler;
    this.thirdRecycler = thirdRecycler;
    this.scrollerLayout = scrollerLayout;
    this.bottomLayout = bottomLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
