/*
 * Holds a ConstraintLayout root and a ProgressBar, and its static inflate builds both from a
 * layout resource in one step. inflate fails fast when the bar's id is absent, so a binding it
 * returns never has a null progressBar.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import iplayer.link.mdisk.terabox.com.R;

public final class ProgressBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    public ProgressBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates R.layout.activity_splash, the splash screen's bar.
     */
    @NonNull
    public static ProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the tree stays unattached and the root element's layout_ attributes
        // are not read, because no parent exists to create LayoutParams from.
        View root = inflater.inflate(R.layout.activity_splash, null, false);
        int id = R.id.load_pb;
        ProgressBar progressBar = ViewBindings.findChildViewById(root, id);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // The cast throws ClassCastException if the layout's root element is not a
        // ConstraintLayout.
        return new ProgressBinding((ConstraintLayout) root, progressBar);
    }
}
