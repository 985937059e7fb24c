package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import iplayer.link.mdisk.terabox.com.R;

/**
 * Liked video row: mask, more button, play mark, thumbnail, description and name.
 */
public final class ItemVideoLikeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  public ItemVideoLikeBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView ivMask, @NonNull ImageView ivMore, @NonNull ImageView ivPlay, @NonNull ImageView ivVideo, @NonNull TextView tvDesc, @NonNull TextView tvName) {
    this.rootLayout = rootLayout;
    this.ivMask = ivMask;
    this.ivMore = ivMore;
    this.ivPlay = ivPlay;
    this.ivVideo = ivVideo;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  /**
   * Inflates R.layout.item_video_like, attached to parent when attachToParent is true.
   */
  @NonNull
  public static ItemVideoLikeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id = 0;
    id = R.id.iv_mask;
    ImageView ivMask = ViewBindings.findChildViewById(root, id);
    if (ivMask == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
    id = R.id.iv_more;
    ImageView ivMore = ViewBindings.findChildViewById(root, id);
    if (ivMore == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
    id = R.id.iv_play;
    ImageView ivPlay = ViewBindings.findChildViewById(root, id);
    if (ivPlay == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
    id = R.id.iv_video;
    ImageView ivVideo = ViewBindings.findChildViewById(root, id);
    if (ivVideo == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
    id = R.id.tv_desc;
    TextView tvDesc = ViewBindings.findChildViewById(root, id);
    if (tvDesc == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
    id = R.id.tv_name;
    TextView tvName = ViewBindings.findChildViewById(root, id);
    if (tvName == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
    return new ItemVideoLikeBinding((ConstraintLayout) root, ivMask, ivMore, ivPlay, ivVideo, tvDesc, tvName);
  }
}
