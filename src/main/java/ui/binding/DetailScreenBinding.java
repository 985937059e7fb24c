package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vd.tebox.player.app.widget.LexendTextView;
import com.vd.tebox.player.app.widget.ShadowLayout;
import com.vd.tebox.player.app.widget.SubsClipFrameLayout;

/**
 * The subscription screen's views: the plan rows (weekly, yearly, lifetime), the VIP block with its
 * deadline, the continue button and the terms and privacy links.
 */
public final class DetailScreenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final SubsClipFrameLayout subsClipLayout;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final FrameLayout frameLayout2;

    @NonNull
    public final FrameLayout frameLayout3;

    @NonNull
    public final FrameLayout frameLayout4;

    @NonNull
    public final FrameLayout frameLayout5;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final View view;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final ShadowLayout shadowLayout;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    @NonNull
    public final View view4;

    @NonNull
    public final View view5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final LexendTextView lexendTextView;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final LexendTextView lexendTextView2;

    @NonNull
    public final LexendTextView lexendTextView3;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final View view6;

    public DetailScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
            @NonNull ImageView imageView2, @NonNull SubsClipFrameLayout subsClipLayout,
            @NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2,
            @NonNull FrameLayout frameLayout3, @NonNull FrameLayout frameLayout4,
            @NonNull FrameLayout frameLayout5, @NonNull ConstraintLayout constraintLayout,
            @NonNull View view, @NonNull ScrollView scrollView, @NonNull ShadowLayout shadowLayout,
            @NonNull View view2, @NonNull View view3, @NonNull View view4, @NonNull View view5,
            @NonNull TextView textView6, @NonNull TextView subtitleView, @NonNull TextView textView3,
            @NonNull LexendTextView lexendTextView, @NonNull TextView textView4,
            @NonNull TextView textView5, @NonNull TextView titleView, @NonNull TextView textView7,
            @NonNull TextView textView8, @NonNull TextView textView9,
            @NonNull LexendTextView lexendTextView2, @NonNull LexendTextView lexendTextView3,
            @NonNull TextView textView10, @NonNull View view6) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.subsClipLayout = subsClipLayout;
        this.frameLayout = frameLayout;
        this.frameLayout2 = frameLayout2;
        this.frameLayout3 = frameLayout3;
        this.frameLayout4 = frameLayout4;
        this.frameLayout5 = frameLayout5;
        this.constraintLayout = constraintLayout;
        this.view = view;
        this.scrollView = scrollView;
        this.shadowLayout = shadowLayout;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.textView6 = textView6;
        this.subtitleView = subtitleView;
        this.textView3 = textView3;
        this.lexendTextView = lexendTextView;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.titleView = titleView;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.lexendTextView2 = lexendTextView2;
        this.lexendTextView3 = lexendTextView3;
        this.textView10 = textView10;
        this.view6 = view6;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
