package app.home

import android.content.Intent
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Asks MainActivity, through its local broadcast, to open the settings drawer.
 */
class SettingClick : View.OnClickListener {
    override fun onClick(v: View) {
        LocalBroadcastManager.getInstance(v.context).sendBroadcast(Intent("rv_action_open_settings"))
    }
}
