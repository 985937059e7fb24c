package ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Rename sheet (dialog_rename): the name field, clear, close and done.
 */
public final class DialogRenameBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;
  @NonNull
  public final EditText etContent;
  @NonNull
  public final ImageView ivClear;
  @NonNull
  public final ImageView ivClose;
  @NonNull
  public final FrameLayout layoutEtcontent;
  @NonNull
  public final TextView tvDone;

  public DialogRenameBinding(@NonNull FrameLayout rootView, @NonNull EditText etContent,
      @NonNull ImageView ivClear, @NonNull ImageView ivClose, @NonNull FrameLayout layoutEtcontent,
      @NonNull TextView tvDone) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivClear = ivClear;
    this.ivClose = ivClose;
    this.layoutEtcontent = layoutEtcontent;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
