package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Home list footer (item_main_empty): the empty and the no-permission states.
 */
public final class ItemMainEmptyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;
  @NonNull
  public final FrameLayout layoutContent;
  @NonNull
  public final FrameLayout layoutEmpty;
  @NonNull
  public final LinearLayout layoutNoPermission;
  @NonNull
  public final TextView tvAuthorize;

  public ItemMainEmptyBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layoutContent,
      @NonNull FrameLayout layoutEmpty, @NonNull LinearLayout layoutNoPermission,
      @NonNull TextView tvAuthorize) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.layoutEmpty = layoutEmpty;
    this.layoutNoPermission = layoutNoPermission;
    this.tvAuthorize = tvAuthorize;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
