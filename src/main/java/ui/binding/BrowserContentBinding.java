package ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.vd.tebox.player.app.widget.ItemRotationImageView;

/**
 * The browser's web page: address bar, progress, WebView container, no-network page and the
 * floating download button's three states.
 */
public final class BrowserContentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView fabView;

  @NonNull
  public final ItemRotationImageView ivLoading;

  @NonNull
  public final ImageView ivReload;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ConstraintLayout layoutNoNetwork;

  @NonNull
  public final ProgressBar loadPb;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final FrameLayout contentView;

  public BrowserContentBinding(@NonNull FrameLayout rootView, @NonNull EditText etContent,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivClear, @NonNull ImageView fabView,
      @NonNull ItemRotationImageView ivLoading, @NonNull ImageView ivReload,
      @NonNull LottieAnimationView lottieView, @NonNull ConstraintLayout layoutNoNetwork,
      @NonNull ProgressBar loadPb, @NonNull TextView tvRetry, @NonNull FrameLayout contentView) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.frameLayout = frameLayout;
    this.ivClear = ivClear;
    this.fabView = fabView;
    this.ivLoading = ivLoading;
    this.ivReload = ivReload;
    this.lottieView = lottieView;
    this.layoutNoNetwork = layoutNoNetwork;
    this.loadPb = loadPb;
    this.tvRetry = tvRetry;
    this.contentView = contentView;
  }

  /**
   * The address bar is the et_content view, read as a TextView so a String can be set.
   */
  @NonNull
  public TextView getAddressBar() {
    return etContent;
  }

  @NonNull
  public FrameLayout getWebContainer() {
    return contentView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
