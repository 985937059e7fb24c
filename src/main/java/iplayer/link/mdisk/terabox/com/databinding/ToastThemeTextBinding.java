package iplayer.link.mdisk.terabox.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import iplayer.link.mdisk.terabox.com.R;

/**
 * A text-only toast (toast_theme_text).
 */
public final class ToastThemeTextBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;
  @NonNull
  public final TextView tvContent;

  public ToastThemeTextBinding(@NonNull FrameLayout rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastThemeTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toast_theme_text, parent, attachToParent);
    TextView tvContent = ViewBindings.findChildViewById(root, R.id.tv_content);
    if (tvContent != null) {
      return new ToastThemeTextBinding((FrameLayout) root, tvContent);
    }
    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tv_content));
  }
}
