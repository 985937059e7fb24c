package ui.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vd.tebox.player.app.widget.LexendTextView;

/**
 * The security PIN screen's views: the hidden input, the four digit boxes it fills, the label,
 * the error hint and the confirm and back buttons.
 */
public final class SearchFormBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EditText searchEditText;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvErrorHint;

    @NonNull
    public final LexendTextView tvLabel;

    @NonNull
    public final LexendTextView lexendTextView2;

    @NonNull
    public final LexendTextView lexendTextView3;

    @NonNull
    public final LexendTextView lexendTextView4;

    @NonNull
    public final LexendTextView lexendTextView5;

    public SearchFormBinding(@NonNull ConstraintLayout rootView, @NonNull EditText searchEditText,
            @NonNull ImageView ivBack, @NonNull TextView tvConfirm, @NonNull TextView tvErrorHint,
            @NonNull LexendTextView tvLabel, @NonNull LexendTextView lexendTextView2,
            @NonNull LexendTextView lexendTextView3, @NonNull LexendTextView lexendTextView4,
            @NonNull LexendTextView lexendTextView5) {
        this.rootView = rootView;
        this.searchEditText = searchEditText;
        this.ivBack = ivBack;
        this.tvConfirm = tvConfirm;
        this.tvErrorHint = tvErrorHint;
        this.tvLabel = tvLabel;
        this.lexendTextView2 = lexendTextView2;
        this.lexendTextView3 = lexendTextView3;
        this.lexendTextView4 = lexendTextView4;
        this.lexendTextView5 = lexendTextView5;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
