package com.vd.tebox.player.playback

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.SurfaceTexture
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ads3.AdManager
import app.ads3.AdTexts
import app.ads3.HistoryUpdater
import app.base.BaseActivity
import app.download.DownloadManager
import app.link.AnalyticsLogger
import app.link.ToastHelper
import app.link.formatDuration
import app.link.setOnClick
import app.player.VideoPlayer
import app.player.playlist.AccelerationPanel
import app.player.playlist.ClickListener
import app.player.playlist.OrientationState
import app.player.playlist.PlaybackListener
import app.player.playlist.PlaybackSpeedController
import app.player.playlist.PlayerContext
import app.player.playlist.PlayerControlClickListener
import app.player.playlist.PlayerControls
import app.player.playlist.PlayerSession
import app.player.playlist.PlayerState
import app.player.playlist.PlayerStateHolder
import app.player.playlist.PlaylistListener
import app.player.playlist.PlaylistManager
import app.player.playlist.PlaylistPage
import app.player.playlist.PlaylistPanel
import app.player.playlist.ProgressController
import app.player.playlist.ProgressTicker
import app.player.playlist.SeekBarListener
import app.player.playlist.SelectionCallback
import app.player.playlist.SpeedInfo
import app.player.playlist.TickThread
import app.player.playlist.UrlResolver
import app.player.playlist.VideoItem
import app.player.playlist.VideoPlayHelper
import app.player.playlist.VisibilityController
import app.player.playlist.VolumeController
import com.vd.tebox.player.app.TheApplication
import com.vd.tebox.player.app.widget.CircleProgressView
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import iplayer.link.mdisk.terabox.com.R
import ui.binding.ActivityVideoBinding
import ui.binding.AdBinding
import ui.binding.LinearFrameTextBinding
import ui.binding.LinearImageTextBinding
import ui.binding.LinearLexendTextBinding
import ui.binding.PlayerBottomBarBinding
import ui.binding.PlayerStatusBinding
import ui.binding.VolumeBinding

/**
 * The player screen: plays the page of items that start() hands over, from its start index, with
 * its controls, gestures, speed, rotation, playlist panel and play history.
 */
class VideoPlayActivity : BaseActivity(), PlaybackListener, GestureHelper.GestureCallback,
    PlaylistListener, SelectionCallback, TextureView.SurfaceTextureListener {

    companion object Launcher {
        /**
         * The page waiting for the next screen start; PlaylistPage is not parcelable, so it goes
         * over by this field.
         */
        var pendingPage: PlaylistPage? = null

        fun start(activity: Activity, playlist: PlaylistPage) {
            pendingPage = playlist
            val from = if (activity.javaClass.simpleName.startsWith("ShareReceive")) "from_sr" else ""
            activity.startActivity(Intent(activity, VideoPlayActivity::class.java).putExtra("from", from))
        }

        /**
         * The item's known duration, else the player's, in ms.
         */
        fun resolveDuration(activity: VideoPlayActivity): Long {
            val known = PlaylistManager.instance.getCurrentItem()?.durationMs ?: 0L
            return if (known > 0L) known else videoDuration(activity)
        }

        fun videoDuration(activity: VideoPlayActivity): Long {
            val wrapper = activity.mediaPlayer ?: return 0L
            return if (wrapper.videoPrepared) wrapper.player.duration else 0L
        }

        /**
         * The ids the play report and the ads carry for an item: its folder's link, user and file.
         */
        fun createStatParams(scene: String, item: VideoItem): AdTexts {
            val folder = item.folder
            return AdTexts(scene).apply {
                uid = folder?.artist ?: ""
                linkId = folder?.cover ?: ""
                channelId = folder?.extra ?: ""
                fileId = folder?.title ?: ""
            }
        }
    }

    private fun <T : View> View.req(id: Int): T =
        findViewById(id) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    val binding: ActivityVideoBinding by lazy {
        val root = layoutInflater.inflate(R.layout.activity_video, null, false)
        ActivityVideoBinding(
            root as ConstraintLayout,
            AdBinding(root.req<FrameLayout>(R.id.layout_ad)),
            LinearImageTextBinding(root.req<LinearLayout>(R.id.layout_brightness), root.req<ImageView>(R.id.iv_brightness), root.req<TextView>(R.id.tv_brightness)),
            root.req<FrameLayout>(R.id.layout_panel),
            LinearFrameTextBinding(root.req<LinearLayout>(R.id.layout_loading), root.req<TextView>(R.id.tv_current_line), root.req<FrameLayout>(R.id.layout_btn_acc), root.req<FrameLayout>(R.id.layout_acc_fast)),
            PlayerBottomBarBinding(root.req<LinearLayout>(R.id.layout_double_tap), root.req<TextView>(R.id.tv_double_tap)),
            LinearLexendTextBinding(root.req<LinearLayout>(R.id.layout_touch_progress), root.req<TextView>(R.id.tv_touch_progress)),
            PlayerStatusBinding(
                root.req<ConstraintLayout>(R.id.layout_controls), root.req<ImageView>(R.id.iv_back), root.req<TextView>(R.id.tv_title),
                root.req<LinearLayout>(R.id.layout_ctr_right), root.req<ImageView>(R.id.iv_download), root.req<FrameLayout>(R.id.layout_ctr_loading),
                root.req<CircleProgressView>(R.id.download_progress), root.req<ImageView>(R.id.iv_report), root.req<TextView>(R.id.tv_add_private_hint),
                root.req<ImageView>(R.id.iv_premium), root.req<ImageView>(R.id.iv_play), root.req<ImageView>(R.id.iv_previous),
                root.req<ImageView>(R.id.iv_next), root.req<SeekBar>(R.id.seek_bar), root.req<TextView>(R.id.tv_time),
                root.req<TextView>(R.id.tv_duration), root.req<ImageView>(R.id.iv_speed), root.req<ImageView>(R.id.iv_playlist),
                root.req<ImageView>(R.id.iv_rotate)
            ),
            VolumeBinding(root.req<LinearLayout>(R.id.layout_volume), root.req<ProgressBar>(R.id.pb_volume)),
            root.req<View>(R.id.view_touch),
            root.req<TextureView>(R.id.texture_view)
        )
    }

    lateinit var controls: PlayerControls
    lateinit var loadingHelper: AccelerationPanel
    lateinit var progressController: ProgressController
    lateinit var volumeController: VolumeController
    lateinit var brightnessHelper: VideoPlayHelper
    lateinit var seekSession: PlayerSession
    lateinit var doubleTapHint: PlayerContext
    lateinit var gestureHelper: GestureHelper
    lateinit var speedController: PlaybackSpeedController
    lateinit var playlistPanel: PlaylistPanel
    lateinit var orientation: OrientationState
    val stateHolder: PlayerStateHolder by lazy(PlayerStateHolderFactory)

    var mediaPlayer: MediaPlayerWrapper? = null
    var surface: Surface? = null
    var tickThread: TickThread? = null
    var needReload = true
    var historySaved = false
    var playError = false
    val playInfo = PlayerState()
    val openFrom: Lazy<String> = lazy { intent.getStringExtra("from") ?: "" }

    val isLandscape: Boolean
        get() = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    override fun setupContent() {
        setContentView(binding.root)
        val status = binding.statusBinding
        controls = PlayerControls(this, status)
        controls.popupListener = this
        loadingHelper = AccelerationPanel(this, binding.sideBinding)
        progressController = ProgressController(controls)
        volumeController = VolumeController(this, binding.playerBinding)
        brightnessHelper = VideoPlayHelper(this, binding.bottomBinding)
        seekSession = PlayerSession(this, binding.controlsBinding)
        doubleTapHint = PlayerContext(this, binding.overlayBinding)
        speedController = PlaybackSpeedController(this, binding.frameLayout)
        speedController.listener = this
        playlistPanel = PlaylistPanel(this, binding.frameLayout)
        playlistPanel.listener = this
        orientation = OrientationState(this)
        // The bars stay up while either the controls or the loading panel shows.
        val bars = VisibilityController(binding.topBinding.root)
        bars.conditions.add(controls)
        bars.conditions.add(loadingHelper)
        controls.setVisibilityListener(bars)
        loadingHelper.notifier = bars

        gestureHelper = GestureHelper(this)
        gestureHelper.callback = this
        gestureHelper.volumeRange = object : GestureHelper.GestureRange {
            override val current: Int get() = volumeController.getAudioManager().getStreamVolume(AudioManager.STREAM_MUSIC)
            override val max: Int get() = volumeController.maxVolume
            override fun refresh() {}
        }
        gestureHelper.brightnessRange = object : GestureHelper.GestureRange {
            override var current = 50
            override val max: Int get() = 100
            override fun refresh() {
                val level = window.attributes.screenBrightness
                current = if (level < 0f) 50 else (level * 100).toInt()
            }
        }
        gestureHelper.seekRange = object : GestureHelper.GestureRange {
            override val current: Int get() = ((mediaPlayer?.position ?: 0L) / 1000).toInt()
            override val max: Int get() = (resolveDuration(this@VideoPlayActivity) / 1000).toInt()
            override fun refresh() {}
        }
        binding.overlayView.setOnTouchListener { _, event ->
            gestureHelper.screenWidth = binding.overlayView.width
            gestureHelper.gestureDetector.onTouchEvent(event)
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) onGestureFinish()
            true
        }
        binding.textureView.surfaceTextureListener = this

        status.ivBack.setOnClick(ClickListener(controls, ClickListener.BTN_BACK))
        status.ivNext.setOnClick(ClickListener(controls, 1))
        status.ivPrevious.setOnClick(PlayerControlClickListener(controls, 1))
        status.ivPremium.setOnClick(PlayerControlClickListener(controls, 0))
        status.playButton.setOnClick { onPlayPause() }
        status.seekBar.setOnSeekBarChangeListener(SeekBarListener(controls))
        status.ivSpeed.setOnClick { showPanel { speedController.show(isLandscape) } }
        status.ivPlaylist.setOnClick { showPanel { playlistPanel.show(isLandscape) } }
        status.ivRotate.setOnClick { toggleRotationLock() }
        status.ivDownload.setOnClick { onDownloadClick() }
        DownloadManager.addListener(controls.listener)

        val manager = PlaylistManager.instance
        pendingPage?.let {
            pendingPage = null
            manager.reset()
            manager.items.addAll(it.items)
            manager.currentIndex = it.pageIndex
            manager.uid = it.cursor
        }
        manager.listeners.add(playlistPanel)
        if (orientation.listener.canDetectOrientation()) orientation.listener.enable()
        // An item opened from the play history resumes where it was left.
        playCurrent(manager.getCurrentItem()?.progress ?: 0L)
    }

    /**
     * Plays the playlist's current item from seekPosition: an engine by the file's extension,
     * the loading panel until it is prepared.
     */
    fun playCurrent(seekPosition: Long) {
        val item = PlaylistManager.instance.getCurrentItem() ?: return
        // A shared file has no address until its URL is looked up.
        if (item.path.isEmpty() && item.folder != null) {
            UrlResolver().also { it.callback = { url -> if (url.isNotEmpty()) playCurrent(seekPosition) else showError() } }.handle(item)
            return
        }
        // An item that has its address keeps it as its folder's, as a lookup would: HistoryUpdater
        // records the folder's address.
        item.folder?.let { if (it.url.isEmpty()) it.url = item.path }
        releasePlayer()
        needReload = true
        historySaved = false
        playError = false
        playInfo.index = 0
        playInfo.title = item.name.substringAfterLast('.', "")
        playInfo.position = item.size
        playInfo.url = item.resolution ?: ""
        controls.currentItem = item
        binding.statusBinding.tvTitle.text = item.name
        binding.statusBinding.playButton.isEnabled = false
        binding.statusBinding.seekBar.progress = 0
        controls.updateTime(0L, 0L)
        controls.updateDownloadButtons()
        loadingHelper.binding.tvCurrentLine.setText(R.string.t_play_line)
        loadingHelper.show()
        val wrapper = MediaPlayerWrapper.Factory.create(this, item.path)
        mediaPlayer = wrapper
        wrapper.preparedListener = PlayPreparedListener(seekPosition, item, this)
        wrapper.completionListener = object : VideoPlayer.CompletionListener {
            override fun onCompletion() = this@VideoPlayActivity.onCompletion()
        }
        wrapper.player.setOnErrorListener { showError() }
        surface?.let { wrapper.player.setSurface(it) }
        wrapper.player.setSpeed(speedController.selectedSpeed.value)
        try {
            wrapper.setSource(this, Uri.parse(item.path))
            wrapper.player.prepareAsync()
        } catch (e: Exception) {
            showError()
            return
        }
        wrapper.start()
        startTicking()
    }

    fun startTicking() {
        if (tickThread != null) return
        tickThread = TickThread().apply {
            onTick = ProgressTicker(this@VideoPlayActivity)
            start()
        }
    }

    fun releasePlayer() {
        val wrapper = mediaPlayer ?: return
        mediaPlayer = null
        val item = controls.currentItem
        if (item != null && wrapper.videoPrepared) {
            PlaylistManager.instance.saveProgress(wrapper.position, wrapper.player.duration)
            // Its history row (found as HistoryUpdater finds it) resumes where it stopped.
            val dao = TheApplication.AppAccess.getDatabase()?.getConfigDao()
            val rows = item.folder?.let { dao?.findByFileId(it.title) } ?: dao?.findByPathAndType(item.path)
            rows?.firstOrNull()?.let { it.progress = wrapper.position; dao?.updateHistories(it) }
        }
        wrapper.player.release()
    }

    /**
     * The error state: the loading panel says the video can't be played, and nothing plays.
     */
    fun showError() {
        playError = true
        mediaPlayer?.pause()
        loadingHelper.show()
        loadingHelper.binding.tvCurrentLine.setText(R.string.t_play_error)
        loadingHelper.binding.layoutBtnAcc.visibility = View.GONE
        loadingHelper.binding.layoutAccFast.visibility = View.GONE
        ToastHelper.showError(R.string.t_play_error)
        showControls(true)
    }

    fun showControls(autoHide: Boolean) {
        controls.setControlsVisible(true, autoHide)
        controls.updatePlayIcon(mediaPlayer?.isPlaying == true)
    }

    /**
     * On the first tick of an item once it is prepared (a queued start already counts as playing),
     * its duration goes onto the item and its liked/vault records, then its history row is
     * written, off the main thread.
     */
    fun trackInitialPlayback(position: Long, duration: Long) {
        if (historySaved || mediaPlayer?.videoPrepared != true) return
        historySaved = true
        val item = PlaylistManager.instance.getCurrentItem() ?: return
        PlaylistManager.instance.saveProgress(position, duration)
        Single.just<Any>(item).map(HistoryUpdater.INSTANCE).subscribeOn(Schedulers.io()).subscribe({}, {})
    }

    fun onProgressTick() {
        controls.updatePlayIcon(mediaPlayer?.isPlaying == true)
    }

    fun showInterstitial(type: Int, scene: String, force: Boolean) {
        val item = PlaylistManager.instance.getCurrentItem() ?: return
        AdManager.showPlayEndAd(this, createStatParams(scene, item), stateHolder.listenerInstance)
    }

    fun onCompletion() {
        controls.updatePlayIcon(false)
        AdManager.showPlayEndAd(this, createStatParams("playEnd", PlaylistManager.instance.getCurrentItem() ?: return), stateHolder.listenerInstance)
        onNext()
    }

    private fun showPanel(show: () -> Unit) {
        controls.setControlsVisible(false, false)
        show()
    }

    private fun toggleRotationLock() {
        orientation.locked = !orientation.locked
        requestedOrientation = if (orientation.locked) ActivityInfo.SCREEN_ORIENTATION_LOCKED else ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        binding.statusBinding.ivRotate.isSelected = orientation.locked
    }

    /**
     * A download running stops; a file not downloaded (or stopped) starts downloading.
     */
    private fun onDownloadClick() {
        val item = controls.currentItem ?: return
        val fileId = item.folder?.title ?: return
        when (DownloadManager.getFileStatus(fileId)) {
            1 -> DownloadManager.stopFile(fileId)
            0, 3 -> DownloadManager.startDownload(item)
        }
        controls.updateDownloadButtons()
    }

    override fun onPlayPause() {
        val wrapper = mediaPlayer ?: return
        if (playError) return
        if (wrapper.isPlaying) wrapper.pause() else wrapper.start()
        controls.updatePlayIcon(wrapper.isPlaying)
        showControls(true)
    }

    override fun onPrevious() {
        val manager = PlaylistManager.instance
        if (manager.currentIndex <= 0) return
        releasePlayer()
        manager.currentIndex--
        playCurrent(0L)
    }

    override fun onNext() {
        val manager = PlaylistManager.instance
        if (manager.currentIndex >= manager.items.size - 1) {
            manager.loadNextPage()
            return
        }
        releasePlayer()
        manager.currentIndex++
        playCurrent(0L)
    }

    override fun onStop() {
        super<BaseActivity>.onStop()
        mediaPlayer?.pause()
    }

    override fun onSeekEvent(event: Int, value: Int) {
        val duration = resolveDuration(this)
        when (event) {
            0 -> progressController.seeking = true
            1 -> controls.updateTime(duration * value / 100, duration)
            else -> {
                progressController.seeking = false
                progressController.updateProgress(duration * value / 100, mediaPlayer, duration)
            }
        }
    }

    override fun onShuffleToggled(enabled: Boolean) {}

    override fun onAdjust(gestureMode: Int, value: Int) {
        when (gestureMode) {
            1 -> {
                seekSession.position = value * 1000L
                seekSession.controller.root.visibility = View.VISIBLE
                seekSession.controller.textView.text = seekSession.position.formatDuration(true) + " / " + resolveDuration(this).formatDuration(true)
            }
            2 -> {
                volumeController.getAudioManager().setStreamVolume(AudioManager.STREAM_MUSIC, value, 0)
                volumeController.showProgress(value * 100 / Math.max(1, volumeController.maxVolume))
            }
            3 -> {
                window.attributes = window.attributes.apply { screenBrightness = value / 100f }
                brightnessHelper.binding.root.visibility = View.VISIBLE
                brightnessHelper.binding.textView.text = "$value%"
                brightnessHelper.handler.removeCallbacks(brightnessHelper.hideTask)
                brightnessHelper.handler.postDelayed(brightnessHelper.hideTask, 1000)
            }
        }
    }

    /**
     * A double tap on the left third goes back 10 s, on the right third forward 10 s, in the
     * middle it plays or pauses.
     */
    override fun onDoubleTapArea(area: Int) {
        val wrapper = mediaPlayer ?: return
        if (area == 1) {
            onPlayPause()
            return
        }
        val step = if (area == 0) -10 else 10
        val target = (wrapper.position + step * 1000L).coerceIn(0L, resolveDuration(this))
        progressController.updateProgress(target, wrapper, resolveDuration(this))
        doubleTapHint.binding.root.visibility = View.VISIBLE
        doubleTapHint.binding.textView.text = getString(R.string.t_play_skip, step)
        doubleTapHint.handler.removeCallbacks(doubleTapHint.updateTask)
        doubleTapHint.handler.postDelayed(doubleTapHint.updateTask, 800)
    }

    override fun onGestureBegin() {}

    /**
     * A horizontal drag seeks where it ended.
     */
    override fun onGestureFinish() {
        if (gestureHelper.gestureMode == 1 && seekSession.controller.root.visibility == View.VISIBLE) {
            seekSession.controller.root.visibility = View.GONE
            progressController.updateProgress(seekSession.position, mediaPlayer, resolveDuration(this))
        }
        gestureHelper.gestureMode = 0
    }

    override fun onTap() {
        if (controls.isVisible) controls.setControlsVisible(false, false) else showControls(true)
    }

    override fun onItemSelected(position: Int, item: VideoItem) {
        releasePlayer()
        PlaylistManager.instance.currentIndex = position
        playlistPanel.hidePanel()
        playCurrent(0L)
    }

    override fun onCancel() {}

    override fun onSelect(info: SpeedInfo) {
        mediaPlayer?.player?.setSpeed(info.value)
    }

    override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
        surface = Surface(texture).also { mediaPlayer?.player?.setSurface(it) }
    }

    override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {}

    override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
        surface?.release()
        surface = null
        return true
    }

    override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {}

    override fun onDestroy() {
        tickThread?.stopped = true
        tickThread = null
        releasePlayer()
        orientation.listener.disable()
        DownloadManager.removeListener(controls.listener)
        PlaylistManager.instance.listeners.remove(playlistPanel)
        super.onDestroy()
    }
}
