package ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vd.tebox.player.app.widget.GestureUnLockView;
import com.vd.tebox.player.app.widget.LexendTextView;

/**
 * The pattern screen's views: the lock grid, its hint lines and the back, skip and forgot-pattern
 * buttons.
 */
public final class GestureUnlockBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final GestureUnLockView gesLock;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvAlertInfo;

    @NonNull
    public final TextView tvForgotPwd;

    @NonNull
    public final TextView tvFunDesc;

    @NonNull
    public final TextView tvSkip;

    @NonNull
    public final LexendTextView tvStp;

    public GestureUnlockBinding(@NonNull ConstraintLayout rootLayout, @NonNull GestureUnLockView gesLock,
            @NonNull ImageView ivBack, @NonNull TextView tvAlertInfo, @NonNull TextView tvForgotPwd,
            @NonNull TextView tvFunDesc, @NonNull TextView tvSkip, @NonNull LexendTextView tvStp) {
        this.rootLayout = rootLayout;
        this.gesLock = gesLock;
        this.ivBack = ivBack;
        this.tvAlertInfo = tvAlertInfo;
        this.tvForgotPwd = tvForgotPwd;
        this.tvFunDesc = tvFunDesc;
        this.tvSkip = tvSkip;
        this.tvStp = tvStp;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
