/*
 * Collects the views of a form layout rooted in a ConstraintLayout: a Button, two EditTexts, an
 * ImageView, a FrameLayout, six LinearLayouts, a SoftCheckScrollview and a TextView. The class is
 * a plain holder that adds no listeners and never reads the text fields, so input handling belongs
 * to whoever receives the binding. getRoot returns the ConstraintLayout.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vd.tebox.player.app.widget.SoftCheckScrollview;

public final class EditFormScrollBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final EditText editText;

    @NonNull
    public final EditText secondEditText;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final LinearLayout linearLayout1;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final LinearLayout linearLayout4;

    @NonNull
    public final LinearLayout linearLayout5;

    @NonNull
    public final LinearLayout linearLayout6;

    /**
     * The field is declared as SoftCheckScrollview, so that class's own methods are reachable
     * without a cast.
     */
    @NonNull
    public final SoftCheckScrollview scrollView;

    @NonNull
    public final TextView textView;

    /**
     * The two EditTexts and the six LinearLayouts are runs of the same type, so a swapped argument
     * compiles and silently binds editText to the view meant for secondEditText, or linearLayout3
     * to the view meant for linearLayout4.
     */
    public EditFormScrollBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
            @NonNull EditText editText, @NonNull EditText secondEditText, @NonNull ImageView imageView,
            @NonNull FrameLayout frameLayout, @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2,
            @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
            @NonNull LinearLayout linearLayout5, @NonNull LinearLayout linearLayout6,
            @NonNull SoftCheckScrollview scrollView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.button = button;
        this.editText = editText;
        this.secondEditText = secondEditText;
        this.imageView = imageView;
        this.frameLayout = frameLayout;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.linearLayout6 = linearLayout6;
        this.scrollView = scrollView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
