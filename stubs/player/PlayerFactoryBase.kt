// Stand-in for the Kotlin runtime's platform-implementations base that app/player2/PlayerFactory
// extends: it makes the default platform Random.
package player

import kotlin.random.Random

open class PlayerFactoryBase {
    open fun createBackend(): Random = Random.Default
}
