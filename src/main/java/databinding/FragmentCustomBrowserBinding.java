package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ui.binding.BrowserContentBinding;
import ui.binding.BrowserNavBinding;

/**
 * fragment_custom_browser: the web page and the start page, one above the other.
 */
public final class FragmentCustomBrowserBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final BrowserContentBinding browserContent;

  @NonNull
  public final BrowserNavBinding browserNav;

  public FragmentCustomBrowserBinding(@NonNull FrameLayout rootLayout,
      @NonNull BrowserContentBinding browserContent, @NonNull BrowserNavBinding browserNav) {
    this.rootLayout = rootLayout;
    this.browserContent = browserContent;
    this.browserNav = browserNav;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

}
