package ui.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.vd.tebox.player.app.widget.LexendTextView;
import com.vd.tebox.player.app.widget.ShadowLayout;

/**
 * One home shortcut (item_maintop_menu): icon and title.
 */
public final class MenuItemBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;
  @NonNull
  public final ImageView ivIcon;
  @NonNull
  public final LexendTextView tvTitle;

  public MenuItemBinding(@NonNull ShadowLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LexendTextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
