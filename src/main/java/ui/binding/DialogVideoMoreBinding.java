package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * More sheet of a local video (dialog_video_more): cover, title and the four actions.
 */
public final class DialogVideoMoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final ImageView ivAddPrivate;
  @NonNull
  public final ImageView ivClose;
  @NonNull
  public final ImageView ivCover;
  @NonNull
  public final FrameLayout layoutDelete;
  @NonNull
  public final FrameLayout layoutInfo;
  @NonNull
  public final FrameLayout layoutLock;
  @NonNull
  public final FrameLayout layoutRename;
  @NonNull
  public final TextView tvAddPrivate;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final View viewLine;

  public DialogVideoMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAddPrivate,
      @NonNull ImageView ivClose, @NonNull ImageView ivCover, @NonNull FrameLayout layoutDelete,
      @NonNull FrameLayout layoutInfo, @NonNull FrameLayout layoutLock,
      @NonNull FrameLayout layoutRename, @NonNull TextView tvAddPrivate, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivAddPrivate = ivAddPrivate;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.layoutDelete = layoutDelete;
    this.layoutInfo = layoutInfo;
    this.layoutLock = layoutLock;
    this.layoutRename = layoutRename;
    this.tvAddPrivate = tvAddPrivate;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
