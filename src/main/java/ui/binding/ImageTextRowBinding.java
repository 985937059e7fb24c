/*
 * Keeps references for a layout rooted in a LinearLayout: three ImageViews, two FrameLayouts, two
 * TextViews and a plain View held as separatorView. The fields are final and assigned once, and
 * getRoot returns the LinearLayout.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ImageTextRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final FrameLayout frameLayout1;

    @NonNull
    public final FrameLayout frameLayout2;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final View separatorView;

    /**
     * The ImageViews, FrameLayouts and TextViews each form a run of the same type, so order alone
     * maps them to fields. separatorView accepts any View, so even a misplaced ImageView or
     * TextView would be accepted in that slot.
     */
    public ImageTextRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView1, @NonNull ImageView imageView2,
            @NonNull ImageView imageView3, @NonNull FrameLayout frameLayout1, @NonNull FrameLayout frameLayout2,
            @NonNull TextView textView1, @NonNull TextView textView2, @NonNull View separatorView) {
        this.rootView = rootView;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.frameLayout1 = frameLayout1;
        this.frameLayout2 = frameLayout2;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.separatorView = separatorView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
