package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import iplayer.link.mdisk.terabox.com.R;

/**
 * The sniffed-videos sheet (dialog_sniffer): a close icon and the frame the groups go into.
 */
public final class SnifferDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final ImageView ivClose;
  @NonNull
  public final FrameLayout layoutContent;

  public SnifferDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull FrameLayout layoutContent) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SnifferDialogBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.dialog_sniffer, null, false);
    ImageView ivClose = ViewBindings.findChildViewById(root, R.id.iv_close);
    if (ivClose == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.iv_close));
    }
    FrameLayout layoutContent = ViewBindings.findChildViewById(root, R.id.layout_content);
    if (layoutContent == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.layout_content));
    }
    return new SnifferDialogBinding((LinearLayout) root, ivClose, layoutContent);
  }
}
