package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The vault item's more sheet: cover, title, close, and the move-out and delete rows.
 */
public final class PriVideoMoreBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final FrameLayout layoutDelete;

    @NonNull
    public final FrameLayout layoutUnlock;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewLine;

    public PriVideoMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
            @NonNull ImageView ivCover, @NonNull FrameLayout layoutDelete, @NonNull FrameLayout layoutUnlock,
            @NonNull TextView tvTitle, @NonNull View viewLine) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivCover = ivCover;
        this.layoutDelete = layoutDelete;
        this.layoutUnlock = layoutUnlock;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
