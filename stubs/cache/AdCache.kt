// Stand-in for the Kotlin runtime's JDK 8 platform Random (app/player2/PlayerFactory picks it from
// API 34).
package cache

import java.util.concurrent.ThreadLocalRandom
import kotlin.random.Random

open class AdCache : Random() {
    override fun nextBits(bitCount: Int): Int =
        ThreadLocalRandom.current().nextInt().ushr(32 - bitCount) and (-bitCount).shr(31)
}
