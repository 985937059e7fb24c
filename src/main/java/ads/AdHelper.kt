package ads

/**
 * What the shared click listener (com/applovin/impl/a/a/b/a/u41c4) runs for an action code outside
 * 0 to 16: the target's check. Nothing in the app builds such a listener yet.
 */
interface AdHelper {
    fun check()
}
