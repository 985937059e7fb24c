/*
 * Keeps references to one ConstraintLayout-rooted layout: three ImageViews, a LinearLayout, two
 * FrameLayouts, a RecyclerView, five TextViews and a nested CardRecyclerBinding. The nested
 * binding carries its own root and children, so its LinearLayout is reached through
 * contentBinding.getRoot() or contentBinding.rootView rather than through a field here. getRoot
 * returns the ConstraintLayout, not the nested root.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ContentPanelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final CardRecyclerBinding contentBinding;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final FrameLayout frameLayout1;

    @NonNull
    public final FrameLayout frameLayout2;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    /**
     * Argument order matters: contentBinding sits between imageView1 and imageView2, and the
     * ImageViews, FrameLayouts and TextViews each form a run of the same type. Passing a run in a
     * different order still compiles but leaves, for example, textView2 pointing at the view meant
     * for textView3.
     */
    public ContentPanelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView1,
            @NonNull CardRecyclerBinding contentBinding, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
            @NonNull LinearLayout linearLayout, @NonNull FrameLayout frameLayout1, @NonNull FrameLayout frameLayout2,
            @NonNull RecyclerView recyclerView, @NonNull TextView textView1, @NonNull TextView textView2,
            @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5) {
        this.rootView = rootView;
        this.imageView1 = imageView1;
        this.contentBinding = contentBinding;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.linearLayout = linearLayout;
        this.frameLayout1 = frameLayout1;
        this.frameLayout2 = frameLayout2;
        this.recyclerView = recyclerView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
