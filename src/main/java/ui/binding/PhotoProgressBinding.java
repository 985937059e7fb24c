/*
 * Holds the views of a ConstraintLayout screen: a PhotoView, a CircleProgressView, a FrameLayout,
 * five ImageViews and two TextViews. The constructor takes generically named parameters and gives
 * most of them specific field names, and getRoot returns the ConstraintLayout.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.vd.tebox.player.app.widget.CircleProgressView;

public final class PhotoProgressBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CircleProgressView cpLoading;

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivDownload;

    @NonNull
    public final ImageView ivReport;

    @NonNull
    public final ImageView ivVip;

    @NonNull
    public final FrameLayout layoutLoading;

    @NonNull
    public final PhotoView photoView;

    @NonNull
    public final TextView tvAddPrivateHint;

    @NonNull
    public final TextView tvTitle;

    /**
     * The mapping is by position: progressView goes to cpLoading and imageView1 stays imageView1.
     * imageView2 through imageView5 become ivBack, ivDownload, ivReport and ivVip, frameLayout
     * becomes layoutLoading, and textView1 and textView2 become tvAddPrivateHint and tvTitle. With
     * five ImageViews in a row, a misordered call still compiles.
     */
    public PhotoProgressBinding(@NonNull ConstraintLayout rootView, @NonNull CircleProgressView progressView,
            @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
            @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull FrameLayout frameLayout,
            @NonNull PhotoView photoView, @NonNull TextView textView1, @NonNull TextView textView2) {
        this.rootView = rootView;
        this.cpLoading = progressView;
        this.imageView1 = imageView1;
        this.ivBack = imageView2;
        this.ivDownload = imageView3;
        this.ivReport = imageView4;
        this.ivVip = imageView5;
        this.layoutLoading = frameLayout;
        this.photoView = photoView;
        this.tvAddPrivateHint = textView1;
        this.tvTitle = textView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
