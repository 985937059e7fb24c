package ui.binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.LinearLayout;
import android.widget.FrameLayout;
import com.vd.tebox.player.app.widget.CircleProgressView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The player's controls: top bar, side buttons and the play/seek bar of the video screen.
 */
public final class PlayerStatusBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final LinearLayout controlsView;

    @NonNull
    public final ImageView ivDownload;

    @NonNull
    public final FrameLayout layoutCtrLoading;

    @NonNull
    public final CircleProgressView downloadProgress;

    @NonNull
    public final ImageView ivReport;

    @NonNull
    public final TextView tvAddPrivateHint;

    @NonNull
    public final ImageView ivPremium;

    @NonNull
    public final ImageView playButton;

    @NonNull
    public final ImageView ivPrevious;

    @NonNull
    public final ImageView ivNext;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final ImageView ivSpeed;

    @NonNull
    public final ImageView ivPlaylist;

    @NonNull
    public final ImageView ivRotate;

    public PlayerStatusBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, 
            @NonNull TextView tvTitle, @NonNull LinearLayout controlsView, @NonNull ImageView ivDownload, 
            @NonNull FrameLayout layoutCtrLoading, @NonNull CircleProgressView downloadProgress, @NonNull 
            ImageView ivReport, @NonNull TextView tvAddPrivateHint, @NonNull 
            ImageView ivPremium, @NonNull ImageView playButton, @NonNull ImageView ivPrevious, @NonNull 
            ImageView ivNext, @NonNull SeekBar seekBar, @NonNull TextView timeText, @NonNull TextView 
            durationText, @NonNull ImageView ivSpeed, @NonNull ImageView ivPlaylist, @NonNull ImageView 
            ivRotate) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.controlsView = controlsView;
        this.ivDownload = ivDownload;
        this.layoutCtrLoading = layoutCtrLoading;
        this.downloadProgress = downloadProgress;
        this.ivReport = ivReport;
        this.tvAddPrivateHint = tvAddPrivateHint;
        this.ivPremium = ivPremium;
        this.playButton = playButton;
        this.ivPrevious = ivPrevious;
        this.ivNext = ivNext;
        this.seekBar = seekBar;
        this.timeText = timeText;
        this.durationText = durationText;
        this.ivSpeed = ivSpeed;
        this.ivPlaylist = ivPlaylist;
        this.ivRotate = ivRotate;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
