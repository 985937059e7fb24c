/*
 * Click action for a header tab. Only a tab of kind 2 opens the vault password screen and logs a
 * click event.
 */
package app.home

import app.link.AnalyticsLogger
import com.vd.tebox.player.app.act.privacy.PrivacySpaceSetPwdActivity

class VaultClickAction(
    val host: MainHeadView, 
    val position: Int
) : () -> Unit {

    override fun invoke() {
        val spaceType = host.tabs[position]
        
        if (spaceType.kind == 2) {
            PrivacySpaceSetPwdActivity.PrivacyLauncher.launch(host.activity)
            AnalyticsLogger.logEvent("Personalvault_click_and", null)
        }
    }
}
