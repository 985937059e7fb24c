package iplayer.link.mdisk.terabox.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import iplayer.link.mdisk.terabox.com.R;

/**
 * One folder's videos (activity_video_list): back, folder name and the list.
 */
public final class ActivityVideoListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final RecyclerView rvContent;

  public ActivityVideoListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvName, @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvName = tvName;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_video_list, null, false);
    int id = R.id.iv_back;
    ImageView ivBack = ViewBindings.findChildViewById(root, id);
    if (ivBack != null) {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(root, id);
      if (tvName != null) {
        id = R.id.rv_content;
        RecyclerView rvContent = ViewBindings.findChildViewById(root, id);
        if (rvContent != null) {
          return new ActivityVideoListBinding((LinearLayout) root, ivBack, tvName, rvContent);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
  }
}
