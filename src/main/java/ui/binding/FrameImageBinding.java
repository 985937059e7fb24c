package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Recommended playlist row: cover, content frame, info and name.
 */
public final class FrameImageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout frameView;

  @NonNull
  public final TextView topTextView;

  @NonNull
  public final TextView bottomTextView;

  public FrameImageBinding(@NonNull FrameLayout rootLayout, @NonNull ImageView imageView, @NonNull FrameLayout frameView, @NonNull TextView topTextView, @NonNull TextView bottomTextView) {
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.frameView = frameView;
    this.topTextView = topTextView;
    this.bottomTextView = bottomTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
