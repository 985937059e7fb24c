/*
 * Groups the views of a card-style section: a LinearLayout root plus three FrameLayouts, a
 * CardView, a RecyclerView and a TextView. Each field is final and set once in the constructor, so
 * a binding keeps pointing at the same view objects for its whole life, and getRoot returns the
 * LinearLayout root.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class CardRecyclerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout layoutHot;

    @NonNull
    public final FrameLayout layoutRecently;

    @NonNull
    public final FrameLayout layoutVipBanner;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvViewall;

    /**
     * Three FrameLayout parameters come in sequence, and a swap compiles. Keep them matched to
     * layoutHot, layoutRecently and layoutVipBanner.
     */
    public CardRecyclerBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameLayout1,
            @NonNull FrameLayout frameLayout2, @NonNull FrameLayout frameLayout3, @NonNull CardView cardView,
            @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
        // The parameter names carry no meaning, so the mapping to named fields lives only in these
        // assignments; for example, textView becomes tvViewall.
        this.rootView = rootView;
        this.layoutHot = frameLayout1;
        this.layoutRecently = frameLayout2;
        this.layoutVipBanner = frameLayout3;
        this.cardView = cardView;
        this.recyclerView = recyclerView;
        this.tvViewall = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
