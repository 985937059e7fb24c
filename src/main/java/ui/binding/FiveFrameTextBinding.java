package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Final references to five FrameLayouts and two TextViews under a LinearLayout root.
 */
public final class FiveFrameTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout layoutAbout;

    @NonNull
    public final FrameLayout layoutCache;

    @NonNull
    public final FrameLayout layoutFeedback;

    @NonNull
    public final FrameLayout layoutPp;

    @NonNull
    public final FrameLayout layoutTs;

    @NonNull
    public final TextView tvCacheSize;

    @NonNull
    public final TextView tvVersion;

    public FiveFrameTextBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout layoutAbout,
            @NonNull FrameLayout layoutCache, @NonNull FrameLayout layoutFeedback, @NonNull FrameLayout layoutPp,
            @NonNull FrameLayout layoutTs, @NonNull TextView tvCacheSize, @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.layoutAbout = layoutAbout;
        this.layoutCache = layoutCache;
        this.layoutFeedback = layoutFeedback;
        this.layoutPp = layoutPp;
        this.layoutTs = layoutTs;
        this.tvCacheSize = tvCacheSize;
        this.tvVersion = tvVersion;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
