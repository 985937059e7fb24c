// Stand-in for the player implementation of the ExoPlayer copy bundled in an SDK (the player its listeners see).
package player

import com.google.android.exoplayer2.Player

open class PlayerImpl(@JvmField val wrappingPlayer: Player)
