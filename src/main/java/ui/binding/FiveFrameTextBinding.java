/*
 * Holds a LinearLayout root with five FrameLayouts and two TextViews, gives each one a named
 * field, and returns the root from getRoot.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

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
    public final TextView sizeText;

    @NonNull
    public final TextView tvVersion;

    /**
     * The mapping is purely positional: the five FrameLayouts become layoutAbout, layoutCache,
     * layoutFeedback, layoutPp and layoutTs in that order, so the fourth argument lands in
     * layoutPp. textView1 becomes sizeText and textView2 becomes tvVersion, and swapping either
     * pair still compiles.
     */
    public FiveFrameTextBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameLayout1,
            @NonNull FrameLayout frameLayout2, @NonNull FrameLayout frameLayout3, @NonNull FrameLayout frameLayout4,
            @NonNull FrameLayout frameLayout5, @NonNull TextView textView1, @NonNull TextView textView2) {
        this.rootView = rootView;
        this.layoutAbout = frameLayout1;
        this.layoutCache = frameLayout2;
        this.layoutFeedback = frameLayout3;
        this.layoutPp = frameLayout4;
        this.layoutTs = frameLayout5;
        this.sizeText = textView1;
        this.tvVersion = textView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
