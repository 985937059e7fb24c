package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Shared folder row: report area, folder icon and two texts.
 */
public final class ViewShareFolderItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout flReport;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView nameText;

  public ViewShareFolderItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull FrameLayout flReport, @NonNull ImageView thumbImage, @NonNull TextView timeText, @NonNull TextView nameText) {
    this.rootLayout = rootLayout;
    this.flReport = flReport;
    this.thumbImage = thumbImage;
    this.timeText = timeText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
