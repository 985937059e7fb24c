package subscription

/**
 * Asked by the subscription screen to (re)load the plans while the user is not VIP.
 */
interface BackListener {
    fun onBack()
}
