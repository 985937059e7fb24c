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
 * Home video row: more button, play mark, thumbnail, description and name.
 */
public final class ViewItemHomeVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView descView;

  @NonNull
  public final TextView nameView;

  public ViewItemHomeVideoBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView ivMore, @NonNull ImageView ivPlay, @NonNull ImageView ivVideo, @NonNull TextView descView, @NonNull TextView nameView) {
    this.rootLayout = rootLayout;
    this.ivMore = ivMore;
    this.ivPlay = ivPlay;
    this.ivVideo = ivVideo;
    this.descView = descView;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  /**
   * Inflates R.layout.view_item_home_video into parent without attaching it.
   */
  @NonNull
  public static ViewItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    View root = inflater.inflate(R.layout.view_item_home_video, parent, false);
    int id = 0;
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
    TextView descView = ViewBindings.findChildViewById(root, id);
    if (descView == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
    id = R.id.tv_name;
    TextView nameView = ViewBindings.findChildViewById(root, id);
    if (nameView == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
    return new ViewItemHomeVideoBinding((ConstraintLayout) root, ivMore, ivPlay, ivVideo, descView, nameView);
  }
}
