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

/**
 * Final view references for one layout. rootView is the ConstraintLayout that getRoot returns.
 */
public final class PhotoProgressBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CircleProgressView progressView;

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final ImageView imageView5;

    @NonNull
    public final FrameLayout frameLayout;

    /**
     * PhotoView is the zoomable ImageView subclass from the photoview library, so it can also be
     * passed where an ImageView is expected.
     */
    @NonNull
    public final PhotoView photoView;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    /**
     * Five ImageView parameters come in a row, and the compiler cannot catch two being swapped.
     * Keep the order matched to imageView1 through imageView5.
     */
    public PhotoProgressBinding(@NonNull ConstraintLayout rootView, @NonNull CircleProgressView progressView,
            @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
            @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull FrameLayout frameLayout,
            @NonNull PhotoView photoView, @NonNull TextView textView1, @NonNull TextView textView2) {
        this.rootView = rootView;
        this.progressView = progressView;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.frameLayout = frameLayout;
        this.photoView = photoView;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
