package com.vd.tebox.player.playback

import app.player.VideoPlayer

// The callbacks an engine (ExoVideoPlayer, IjkVideoPlayer) takes, under the names VideoPlayer's setters use.
typealias PreparedCallback = VideoPlayer.OnPreparedListener
typealias CompletionCallback = VideoPlayer.OnCompletionListener
typealias InfoCallback = VideoPlayer.OnInfoListener
typealias ErrorCallback = VideoPlayer.OnErrorListener
typealias BufferingCallback = VideoPlayer.OnBufferingUpdateListener
typealias SizeChangedCallback = VideoPlayer.OnVideoSizeChangedListener
