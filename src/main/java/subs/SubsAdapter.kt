package subs

/**
 * A plan list with an edit mode, as kind 13 of com.applovin.impl.a.a.u41c4 names it; the
 * subscription screen builds no such list, so its adapter stays null.
 */
interface SubsAdapter {
    fun toggleEditMode()
}
