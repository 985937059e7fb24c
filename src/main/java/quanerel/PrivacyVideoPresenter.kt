package quanerel

import com.vd.tebox.player.app.TheApplication

/**
 * Loads the vault: every private record, most recently updated first. Without a database the view
 * is not called.
 */
class PrivacyVideoPresenter : BaseVideoPresenter() {
    override fun loadItems() {
        val dao = TheApplication.AppAccess.getDatabase()?.getSessionDao() ?: return
        view?.showItems(dao.findPrivate())
    }
}
