/*
 * Pairs a FrameLayout root with two nested objects, a BrowserContentBinding header and a
 * BrowserNavBinding footer, which the constructor sets once. getRoot returns only the FrameLayout,
 * so the nested parts are reached through header and footer.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 视图绑定
 */

public final class FrameHolderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BrowserContentBinding header;

  @NonNull
  public final BrowserNavBinding footer;

  public FrameHolderBinding(@NonNull FrameLayout rootView, @NonNull BrowserContentBinding header,
      @NonNull BrowserNavBinding footer) {
    this.rootView = rootView;
    this.header = header;
    this.footer = footer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
