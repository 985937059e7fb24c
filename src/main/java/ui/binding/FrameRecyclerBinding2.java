/*
 * Holds a FrameLayout root with an ImageView, a second FrameLayout, a RecyclerView and a TextView
 * as final fields set by the constructor. getRoot returns the root.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * 视图绑定
 */

public final class FrameRecyclerBinding2 implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ImageView backgroundImage;

  /**
   * listFrame and rootLayout are both FrameLayout; only rootLayout is returned by getRoot.
   */
  @NonNull
  public final FrameLayout listFrame;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView countText;

  /**
   * The rootView parameter is stored in rootLayout. rootView and listFrame are both FrameLayout,
   * so swapping them compiles but makes getRoot return the wrong frame. No null checks are done.
   */
  public FrameRecyclerBinding2(@NonNull FrameLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull FrameLayout listFrame,
      @NonNull RecyclerView recyclerView, @NonNull TextView countText) {
    this.rootLayout = rootView;
    this.backgroundImage = backgroundImage;
    this.listFrame = listFrame;
    this.recyclerView = recyclerView;
    this.countText = countText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

}
