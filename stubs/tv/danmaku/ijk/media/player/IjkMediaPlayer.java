// Stand-in for ijkplayer, which Maven Central does not serve (its native decoder is not here either). It
// decodes nothing: it keeps the player's state and calls back as the player does (prepared, seek
// complete); the video has no frames, size or duration, so a started playback completes at once.
package tv.danmaku.ijk.media.player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

public class IjkMediaPlayer implements IMediaPlayer {
    private final Handler main = new Handler(Looper.getMainLooper());
    private Uri dataSource;
    private boolean playing;
    private long position;
    private OnPreparedListener onPrepared;
    private OnCompletionListener onCompletion;
    private OnSeekCompleteListener onSeekComplete;

    public void setOption(int category, String name, long value) {
    }

    public void setOption(int category, String name, String value) {
    }

    public void setDataSource(Context context, Uri uri) {
        dataSource = uri;
    }

    public void setSurface(Surface surface) {
    }

    public void prepareAsync() {
        if (dataSource == null) throw new IllegalStateException("no data source");
        main.post(() -> {
            if (onPrepared != null) onPrepared.onPrepared(this);
        });
    }

    public void start() {
        playing = true;
        main.post(() -> {
            if (!playing) return;
            playing = false;
            if (onCompletion != null) onCompletion.onCompletion(this);
        });
    }

    public void pause() {
        playing = false;
    }

    public void stop() {
        playing = false;
    }

    public void release() {
        playing = false;
        main.removeCallbacksAndMessages(null);
    }

    public void seekTo(long msec) {
        position = msec;
        main.post(() -> {
            if (onSeekComplete != null) onSeekComplete.onSeekComplete(this);
        });
    }

    public void setSpeed(float speed) {
    }

    public boolean isPlaying() {
        return playing;
    }

    public long getCurrentPosition() {
        return position;
    }

    public long getDuration() {
        return 0L;
    }

    public int getVideoWidth() {
        return 0;
    }

    public int getVideoHeight() {
        return 0;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPrepared = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletion = listener;
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        onSeekComplete = listener;
    }

    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
    }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
    }

    public void setOnErrorListener(OnErrorListener listener) {
    }

    public void setOnInfoListener(OnInfoListener listener) {
    }
}
