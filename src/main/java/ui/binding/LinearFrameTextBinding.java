package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The video screen's loading panel: the current line and the acceleration rows.
 */
public final class LinearFrameTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvCurrentLine;

    @NonNull
    public final FrameLayout layoutBtnAcc;

    @NonNull
    public final FrameLayout layoutAccFast;

    public LinearFrameTextBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCurrentLine, 
            @NonNull FrameLayout layoutBtnAcc, @NonNull FrameLayout layoutAccFast) {
        this.rootView = rootView;
        this.tvCurrentLine = tvCurrentLine;
        this.layoutBtnAcc = layoutBtnAcc;
        this.layoutAccFast = layoutAccFast;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
