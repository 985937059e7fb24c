/*
 * Holds a FrameLayout root with a TextView, an ImageView, a CustomPointIndicator and a ViewPager2,
 * each stored once by the constructor. The binding does not link the indicator to the pager, so
 * the code that uses these fields has to connect page changes to the indicator. getRoot returns
 * the FrameLayout.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.vd.tebox.player.app.widget.CustomPointIndicator;

public final class PagerIndicatorBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final CustomPointIndicator pointIndicator;

    @NonNull
    public final ViewPager2 viewPager;

    public PagerIndicatorBinding(@NonNull FrameLayout rootView, @NonNull TextView textView,
            @NonNull ImageView imageView, @NonNull CustomPointIndicator pointIndicator, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.textView = textView;
        this.imageView = imageView;
        this.pointIndicator = pointIndicator;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
