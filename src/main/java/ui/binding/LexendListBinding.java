/*
 * Holds a LinearLayout root with an ImageView, two RecyclerViews and a LexendTextView, and the
 * constructor maps its generically named parameters to ivBack, rvContent, rvOpe and tvLabel.
 * getRoot returns the LinearLayout.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vd.tebox.player.app.widget.LexendTextView;

public final class LexendListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final RecyclerView rvOpe;

    @NonNull
    public final LexendTextView tvLabel;

    /**
     * recyclerView1 goes to rvContent and recyclerView2 goes to rvOpe. Swapping them compiles, and
     * an adapter set on rvContent would then land on the view meant for rvOpe.
     */
    public LexendListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
            @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2,
            @NonNull LexendTextView textView) {
        this.rootView = rootView;
        this.ivBack = imageView;
        this.rvContent = recyclerView1;
        this.rvOpe = recyclerView2;
        this.tvLabel = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
