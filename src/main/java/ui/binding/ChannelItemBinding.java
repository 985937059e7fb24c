package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Channel row: avatar, subscribed mark and name.
 */
public final class ChannelItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivSub;

  @NonNull
  public final TextView tvName;

  public ChannelItemBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView ivContent, @NonNull ImageView ivSub, @NonNull TextView tvName) {
    this.rootLayout = rootLayout;
    this.ivContent = ivContent;
    this.ivSub = ivSub;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
