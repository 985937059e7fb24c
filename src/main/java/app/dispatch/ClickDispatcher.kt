/*
 * Handles a click picked by kind. Kind 0 passes its target, argument and the clicked view to v7.a.
 * Any other kind adds the detail activity's current item to the private store and switches the
 * button icon, unless the session DAO already lists its folder title.
 */
package app.dispatch

import android.view.View
import ui.binding.PhotoProgressBinding
import com.inmobi.media.j7
import com.inmobi.media.v7
import com.vd.tebox.player.app.TheApplication
import com.vd.tebox.player.app.act.ImageDetailActivity
import iplayer.link.mdisk.terabox.com.R
import app.link.ToastHelper
import privacy.PrivateFileStore

/**
 * View.OnClickListener whose action is chosen by [kind].
 *
 * kind 0: 交给 v7.a 处理点击。
 * 其他:   已在隐私文件夹中则提示；否则加入隐私文件夹并切换按钮图标。
 */
class ClickDispatcher(val kind: Int, val target: Any, val argument: Any) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> v7.a(target as v7, argument as j7, v)
            else -> {
                val presenter = target as ImageDetailActivity
                val pb = argument as PhotoProgressBinding
                // The lookup key is the folder title, or an empty string when item or folder is
                // null.
                val sessions = presenter.item?.folder?.title ?: ""
                // getDatabase() must be non-null here, or the !! throws NullPointerException.
                val sessionDao = TheApplication.AppAccess.getDatabase()!!.getSessionDao()
                if (sessionDao.findPrivateByFileId(sessions).isNotEmpty()) {
                    ToastHelper.showError(R.string.t_res_added_private)
                } else {
                    // item must be non-null here; the icon switches only after the add call
                    // returns.
                    PrivateFileStore.addVideo(presenter.item!!)
                    ToastHelper.showSuccess(R.string.t_res_added_private)
                    pb.imageView1.setImageResource(R.mipmap.ic_play_private_s)
                }
            }
        }
    }
}
