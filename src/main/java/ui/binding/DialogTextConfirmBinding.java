package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import iplayer.link.mdisk.terabox.com.R;

/**
 * Text confirmation (dialog_text_confirm): title, message, cancel and delete.
 */
public final class DialogTextConfirmBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView tvMessage;
  @NonNull
  public final TextView tvCancel;
  @NonNull
  public final TextView tvDelete;

  public DialogTextConfirmBinding(@NonNull FrameLayout rootView, @NonNull TextView tvTitle,
      @NonNull TextView tvMessage, @NonNull TextView tvCancel, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvMessage = tvMessage;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates R.layout.dialog_text_confirm without a parent.
   */
  @NonNull
  public static DialogTextConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.dialog_text_confirm, null, false);
    int[] ids = {R.id.tv_title, R.id.tv_message, R.id.tv_cancel, R.id.tv_delete};
    TextView[] views = new TextView[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(root, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
      }
    }
    return new DialogTextConfirmBinding((FrameLayout) root, views[0], views[1], views[2], views[3]);
  }
}
