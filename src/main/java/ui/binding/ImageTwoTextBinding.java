/*
 * Binds a FrameLayout root to one ImageView and two TextViews, stored as given and exposed through
 * final fields. textView1 and textView2 share a type, so the view each one holds depends only on
 * argument order in the constructor. getRoot returns the FrameLayout.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ImageTwoTextBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    public ImageTwoTextBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
            @NonNull TextView textView1, @NonNull TextView textView2) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
