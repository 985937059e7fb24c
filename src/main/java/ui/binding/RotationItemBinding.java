/*
 * Wraps a FrameLayout root and five views in final fields, and inflate can build the whole binding
 * from R.layout.item_sniffer_quality. inflate finds each child by ID, stops with that ID's
 * resource name if one is absent, and passes the views to the constructor by position. getRoot and
 * getRootLayout return the same root object.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vd.tebox.player.app.widget.ItemRotationImageView;
import iplayer.link.mdisk.terabox.com.R;

/**
 * 视图绑定
 */

public final class RotationItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ItemRotationImageView rotationImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public RotationItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView coverImage, @NonNull ItemRotationImageView rotationImage,
      @NonNull ImageView badgeImage, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.rotationImage = rotationImage;
    this.badgeImage = badgeImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * The frame around the quality label; its callers know it as the root layout.
   */
  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static RotationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the root detached, so the caller must add
    // getRoot() to a container itself.
    View root = inflater.inflate(R.layout.item_sniffer_quality, null, false);
    // The ID order must match the constructor: index 0 becomes coverImage, 1 rotationImage, 2
    // badgeImage, 3 titleText and 4 subtitleText.
    int[] ids = {R.id.iv_cover, R.id.iv_loading, R.id.iv_badge, R.id.tv_title, R.id.tv_subtitle};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(root, ids[i]);
      if (views[i] == null) {
        // Stops at the first missing ID, so if two views are missing only the earlier one in this
        // array is reported.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
      }
    }
    // A view of another type at any index makes its cast throw ClassCastException.
    return new RotationItemBinding((FrameLayout) root, (ImageView) views[0],
        (ItemRotationImageView) views[1], (ImageView) views[2], (TextView) views[3],
        (TextView) views[4]);
  }
}
