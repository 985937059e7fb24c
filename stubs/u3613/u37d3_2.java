// Stand-in for ijkplayer's ExoPlayer module, which Maven Central does not serve: the same
// IMediaPlayer-style adapter, handing on to ExoPlayer 2 (served). 㔮 is the ExoPlayer (made by
// prepareAsync), Ѥ the playback parameters, ᄷ/videoWidth the video height/width (the Kotlin side reads the width as ൕ,
// app/player/ExoWidth.kt), 㠴 the cache flag (this
// stand-in streams without a disk cache) and 㠙 hands a buffered percentage to the buffering listener.
package u3613;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.video.VideoSize;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class u37d3_2 implements IMediaPlayer, Player.Listener {
    public ExoPlayer 㔮;
    public PlaybackParameters Ѥ = PlaybackParameters.DEFAULT;
    public boolean 㠴;
    public int ᄷ;
    public int videoWidth;

    private final Context context;
    private Uri dataSource;
    private Surface surface;
    private boolean prepared;
    private boolean buffering;
    private OnPreparedListener onPrepared;
    private OnCompletionListener onCompletion;
    private OnBufferingUpdateListener onBufferingUpdate;
    private OnVideoSizeChangedListener onVideoSizeChanged;
    private OnErrorListener onError;
    private OnInfoListener onInfo;

    public u37d3_2(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setDataSource(Context context, Uri uri) {
        dataSource = uri;
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
        if (㔮 != null) 㔮.setVideoSurface(surface);
    }

    public void prepareAsync() {
        if (㔮 != null || dataSource == null) throw new IllegalStateException("can't prepare");
        prepared = false;
        buffering = false;
        㔮 = new ExoPlayer.Builder(context).build();
        㔮.addListener(this);
        㔮.setPlaybackParameters(Ѥ);
        if (surface != null) 㔮.setVideoSurface(surface);
        㔮.setMediaItem(MediaItem.fromUri(dataSource));
        㔮.prepare();
    }

    public void start() {
        if (㔮 != null) 㔮.setPlayWhenReady(true);
    }

    public void pause() {
        if (㔮 != null) 㔮.setPlayWhenReady(false);
    }

    public void stop() {
        if (㔮 != null) 㔮.stop();
    }

    public void release() {
        if (㔮 != null) {
            㔮.removeListener(this);
            㔮.release();
            㔮 = null;
        }
        prepared = false;
    }

    public void seekTo(long msec) {
        if (㔮 != null) 㔮.seekTo(msec);
    }

    public boolean isPlaying() {
        if (㔮 == null) return false;
        int state = 㔮.getPlaybackState();
        return (state == Player.STATE_READY || state == Player.STATE_BUFFERING) && 㔮.getPlayWhenReady();
    }

    public long getCurrentPosition() {
        return 㔮 == null ? 0L : 㔮.getCurrentPosition();
    }

    public long getDuration() {
        if (㔮 == null) return 0L;
        long duration = 㔮.getDuration();
        return duration == C.TIME_UNSET ? 0L : duration;
    }

    public void 㠙(int percent) {
        if (onBufferingUpdate != null) onBufferingUpdate.onBufferingUpdate(this, percent);
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        if (state == Player.STATE_READY) {
            if (!prepared) {
                prepared = true;
                if (onPrepared != null) onPrepared.onPrepared(this);
            } else if (buffering) {
                buffering = false;
                if (onInfo != null) onInfo.onInfo(this, android.media.MediaPlayer.MEDIA_INFO_BUFFERING_END, 0);
            }
        } else if (state == Player.STATE_BUFFERING && prepared && !buffering) {
            buffering = true;
            if (onInfo != null) onInfo.onInfo(this, android.media.MediaPlayer.MEDIA_INFO_BUFFERING_START, 0);
        } else if (state == Player.STATE_ENDED && prepared) {
            if (onCompletion != null) onCompletion.onCompletion(this);
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        if (onError != null) onError.onError(this, android.media.MediaPlayer.MEDIA_ERROR_UNKNOWN, error.errorCode);
    }

    @Override
    public void onVideoSizeChanged(VideoSize size) {
        videoWidth = size.width;
        ᄷ = size.height;
        if (onVideoSizeChanged != null) onVideoSizeChanged.onVideoSizeChanged(this, size.width, size.height, 1, 1);
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPrepared = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletion = listener;
    }

    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        onBufferingUpdate = listener;
    }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        onVideoSizeChanged = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onError = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        onInfo = listener;
    }
}
