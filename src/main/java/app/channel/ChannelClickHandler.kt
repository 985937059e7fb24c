/*
 * Handles two kinds of click, chosen by type, with context and extra cast to different classes for
 * each. With type 0 it opens extra as a URL from a UserChannelInfoActivity, aiming the view intent
 * at a fixed package when that app is installed, then logs an analytics event. Any other type
 * reads a code from a SearchFormBinding's search field and, if long enough, stores it and moves a
 * PrivacySpaceSetSecurityActivity on. Passing the wrong pair of objects for the type throws
 * ClassCastException on click.
 */
package app.channel

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import android.view.View
import app.link.AnalyticsLogger
import app.link.startActivityWithIntent
import app.prefs.AppPrefs
import com.vd.tebox.player.app.act.channel.UserChannelInfoActivity
import com.vd.tebox.player.app.act.privacy.PrivacyInfoActivity
import com.vd.tebox.player.app.act.privacy.PrivacySpaceSetSecurityActivity
import ui.binding.SearchFormBinding

class ChannelClickHandler(
    val type: Int,
    val context: Any,
    val extra: Any
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> run {
                val activity = context as UserChannelInfoActivity
                val url = extra as String
                try {
                    val targetIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))

                    // Prefer the Telegram app when it is installed
                    if (!TextUtils.isEmpty("org.telegram.messenger")) {
                        var payInstalled = false
                        try {
                            // getApplicationInfo throws NameNotFoundException when the package is
                            // absent, so the flag below is set only if it returns.
                            activity.packageManager.getApplicationInfo(
                                "org.telegram.messenger",
                                0
                            )
                            payInstalled = true
                        } catch (e: PackageManager.NameNotFoundException) {
                        }
                        if (payInstalled) {
                            targetIntent
                                .setPackage("org.telegram.messenger")
                        }
                    }

                    // If no app can handle the intent, the exception is caught and printed, and
                    // the analytics event below is still logged.
                    activity.startActivity(targetIntent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                AnalyticsLogger.logEvent("channel_guide_click", null)
            }

            else -> run {
                val binding = context as SearchFormBinding
                val activity = extra as PrivacySpaceSetSecurityActivity

                val number = binding.searchEditText.text.toString()
                // Input shorter than four characters, such as "123", is silently ignored and the
                // screen stays open.
                if (number.length >= 4) {
                    AppPrefs.personalSpaceSafePwd = number
                    // -1 is Activity.RESULT_OK, so the caller sees success before this screen
                    // opens PrivacyInfoActivity and finishes.
                    activity.setResult(-1)
                    activity.startActivityWithIntent(PrivacyInfoActivity::class.java)
                    activity.finish()
                }
            }
        }
    }
}
