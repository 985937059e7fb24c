package com.vd.tebox.player.app.act.privacy

import android.view.View
import app.base.BaseActivity
import app.link.StatusBarHelper
import app.link.setOnClick
import iplayer.link.mdisk.terabox.com.R

/**
 * The vault's settings: reset the pattern. With a pattern and PIN set, the old pattern is asked
 * first (mode 3); after a skipped setup a new pattern is set (mode 0).
 */
class PrivacySettingActivity : BaseActivity() {
    override fun setupContent() {
        StatusBarHelper.setLightStatusBar(this)
        setContentView(R.layout.activity_privacy_setting)
    }

    override fun setupListeners() {
        findViewById<View>(R.id.iv_back)!!.setOnClick { finish() }
        findViewById<View>(R.id.tv_reset_pwd)!!.setOnClick {
            val mode = if (PrivacySpaceSetPwdActivity.PrivacyLauncher.isPasswordAndSecurityAnswerSet()) 3 else 0
            PrivacySpaceSetPwdActivity.PrivacyLauncher.startWithMode(this, mode)
            finish()
        }
    }
}
