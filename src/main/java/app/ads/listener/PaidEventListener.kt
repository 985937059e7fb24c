package app.ads.listener

interface PaidEventListener {
    /**
     * Receives each paid value a loaded ad reports; AdManager forwards it unchanged.
     */
    fun onPaidEvent(paidValue: AppPaidValue)
}
