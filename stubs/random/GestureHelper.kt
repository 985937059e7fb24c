// Stand-in for the Kotlin runtime's platform Random over ThreadLocalRandom (app/player2/PlayerFactory
// picks it below API 34).
package random

import java.util.concurrent.ThreadLocalRandom
import kotlin.random.Random

open class GestureHelper : Random() {
    override fun nextBits(bitCount: Int): Int =
        ThreadLocalRandom.current().nextInt().ushr(32 - bitCount) and (-bitCount).shr(31)
}
