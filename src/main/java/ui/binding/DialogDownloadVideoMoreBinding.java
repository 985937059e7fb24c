package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A downloaded video's sheet (dialog_download_video_more): cover, title, delete and lock.
 */
public final class DialogDownloadVideoMoreBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final FrameLayout layoutDelete;

    @NonNull
    public final FrameLayout layoutLock;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewLine;

    public DialogDownloadVideoMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull ImageView ivCover,
            @NonNull FrameLayout layoutDelete, @NonNull FrameLayout layoutLock, @NonNull TextView tvTitle,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivCover = ivCover;
        this.layoutDelete = layoutDelete;
        this.layoutLock = layoutLock;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public final LinearLayout getRoot() {
        return rootView;
    }
}
