package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vd.tebox.player.app.widget.LexendTextView;

/**
 * Final references to one list layout's views. The text field is a LexendTextView, not a plain
 * TextView.
 */
public final class LexendListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView recyclerView1;

    @NonNull
    public final RecyclerView recyclerView2;

    @NonNull
    public final LexendTextView textView;

    /**
     * recyclerView1 and recyclerView2 share a type, so swapping them compiles without error. Keep
     * each matched to its numbered field.
     */
    public LexendListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
            @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2,
            @NonNull LexendTextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
