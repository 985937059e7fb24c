/*
 * Hosts the gesture-pattern screen for the private space, whose behaviour is picked by the integer
 * "mode" intent extra: 0 sets a first pattern, 1 checks the stored pattern before opening
 * PrivacyInfoActivity, 2 sets a new pattern, and 3 checks the old pattern and then sets a new one.
 * setupContent lays out the texts for the mode, and the gesture listener in setupListeners sends
 * each finished pattern to onSetPasswordInput or onVerifyPasswordInput in the companion. Patterns
 * are kept in AppPrefs.personalSpacePwd in the list's string form and checked by string equality.
 * In mode 3 the private resetStage field carries the switch from checking to setting, and
 * PrivacyLauncher picks the mode when the screen is opened from elsewhere.
 */
package com.vd.tebox.player.app.act.privacy

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.base.BaseActivity
import app.dispatch.UiDispatcher
import app.link.StatusBarHelper
import app.link.setOnClick
import app.link.startActivityWithIntent
import app.prefs.AppPrefs
import com.vd.tebox.player.app.widget.GestureUnLockView
import com.vd.tebox.player.app.widget.LexendTextView
import iplayer.link.mdisk.terabox.com.R
import ui.binding.GestureUnlockBinding

class PrivacySpaceSetPwdActivity : BaseActivity() {

    companion object {
        const val INITIAL_MODE = 0

        /**
         * Delegates to PrivacyLauncher, so this is true only when both the pattern and the
         * security answer are stored.
         */
        fun isPasswordSet(): Boolean = PrivacyLauncher.isPasswordAndSecurityAnswerSet()

        fun start(activity: Activity) = PrivacyLauncher.launch(activity)

        /**
         * Handles a finished pattern in modes 0 and 2 and in the second stage of mode 3. A pattern
         * under four points is cleared and nothing is stored. A pattern of four or more replaces
         * any earlier stored pattern, and the lock view is then disabled, so no further pattern is
         * taken on this screen.
         */
        fun onSetPasswordInput(
            activity: PrivacySpaceSetPwdActivity,
            selectedPositions: List<Int>
        ) {
            if (selectedPositions.size < 4) {
                // Pattern shorter than 4 points: mark the hint red and clear the pattern
                activity.binding.apply {
                    tvAlertInfo.setTextColor(Color.parseColor("#FB694F"))
                    gesLock.gestureHelper?.reset()
                }
            } else {
                // Valid pattern (>= 4 points)
                activity.binding.apply {
                    tvAlertInfo.setTextColor(Color.parseColor("#51D066"))
                    tvAlertInfo.setText(R.string.t_set_pwd_suc)
                }
                activity.mainHandler.postDelayed(UiDispatcher(activity, 6), 1000)

                // Saved in List.toString() form, e.g. "[0, 1, 2, 3]"
                val patternString = selectedPositions.toString()
                AppPrefs.personalSpacePwd = patternString

                activity.binding.gesLock.isEnabled = false
            }
        }

        /**
         * Compares the entered pattern with the stored one by their string forms, so the same
         * points in a different order fail: entering [0, 1, 2, 3] does not match a stored "[3, 2,
         * 1, 0]". A match in mode 1 opens the private space and closes this screen. A match in
         * mode 3 during stage 0 moves to stage 1, after which the listener routes patterns to
         * onSetPasswordInput. A match in any other case changes nothing here.
         */
        fun onVerifyPasswordInput(
            activity: PrivacySpaceSetPwdActivity,
            selectedPositions: List<Int>
        ) {
            activity.binding.apply {
                val patternStr = selectedPositions.toString()
                val sp = AppPrefs.personalSpacePwd
                val isCorrect = patternStr == sp

                if (!isCorrect) {
                    // Wrong pattern - show the error, then allow a retry after 2 seconds
                    gesLock.gestureHelper?.showError()
                    // Input is blocked for the two seconds the error shows, so no second pattern
                    // is taken while the delayed reset is pending.
                    gesLock.isEnabled = false
                    tvAlertInfo.visibility = View.VISIBLE
                    activity.mainHandler.postDelayed({
                        tvStp.setTextColor(Color.parseColor("#FB694F"))
                        gesLock.gestureHelper?.reset()
                        gesLock.isEnabled = true
                    }, 2000)
                } else {
                    if (activity.getMode() == 1) {
                        // Mode 1: pattern verified - open the private space
                        activity.startActivityWithIntent(PrivacyInfoActivity::class.java)
                        activity.finish()
                    } else if (activity.getMode() == 3) {
                        // Mode 3: verify the old pattern before setting a new one
                        if (activity.resetStage == 0) {
                            // Old password verified, switch to new password input mode
                            activity.resetStage = 1
                            activity.binding.apply {
                                tvForgotPwd.visibility = View.GONE

                                // Switch UI to reset mode (show new password prompt)
                                tvFunDesc.visibility = View.VISIBLE
                                tvAlertInfo.visibility = View.VISIBLE
                                tvStp.setText(R.string.t_reset_pwd)
                                tvAlertInfo.setText(R.string.t_set_pwd_connect_hint)
                                tvAlertInfo.setTextColor(Color.parseColor("#595959"))
                                gesLock.gestureHelper?.reset()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Inflates the layout and looks up each required child in turn, returning a
     * GestureUnlockBinding only when every lookup succeeds. id always holds the id of the lookup
     * being tried, so the first missing view stops the chain and its resource name goes into the
     * exception. tv_title is only checked for presence and is not passed to the binding.
     */
    val binding by lazy {
        val view = layoutInflater.inflate(R.layout.activity_privacy_set_pwd, null, false)
        // Id of the view being looked up, reported if it is missing
        var id = R.id.ges_lock
        val gesLock = ViewBindings.findChildViewById<GestureUnLockView>(view, R.id.ges_lock)
        if (gesLock != null) {
            id = R.id.iv_back
            val ivBack = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_back)
            if (ivBack != null) {
                id = R.id.tv_alert_info
                val tvAlertInfo = ViewBindings.findChildViewById<TextView>(view, R.id.tv_alert_info)
                if (tvAlertInfo != null) {
                    id = R.id.tv_forgot_pwd
                    val tvForgotPwd = ViewBindings.findChildViewById<TextView>(view, R.id.tv_forgot_pwd)
                    if (tvForgotPwd != null) {
                        id = R.id.tv_fun_desc
                        val tvFunDesc = ViewBindings.findChildViewById<TextView>(view, R.id.tv_fun_desc)
                        if (tvFunDesc != null) {
                            id = R.id.tv_skip
                            val tvSkip = ViewBindings.findChildViewById<TextView>(view, R.id.tv_skip)
                            if (tvSkip != null) {
                                id = R.id.tv_stp
                                val tvStp = ViewBindings.findChildViewById<LexendTextView>(view, R.id.tv_stp)
                                if (tvStp != null) {
                                    id = R.id.tv_title
                                    if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_title) != null) {
                                        return@lazy GestureUnlockBinding(
                                            view as ConstraintLayout,
                                            gesLock,
                                            ivBack,
                                            tvAlertInfo,
                                            tvForgotPwd,
                                            tvFunDesc,
                                            tvSkip,
                                            tvStp
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
    /**
     * Read once, on first use, from the "mode" extra; an intent without it gives 0, the first-time
     * set mode.
     */
    val modeValue: Int by lazy {
        intent.getIntExtra("mode", 0)
    }
    fun getMode(): Int = modeValue
    private fun initViews() = StatusBarHelper.setLightStatusBar(this)
    /**
     * 0 while the old pattern is being checked in mode 3 and 1 once it has matched. The companion
     * methods read and write it, and each new activity instance starts again at 0.
     */
    private var resetStage = 0
    /**
     * Applies the texts and visibility for the mode; a mode outside 0 to 3 keeps the layout as
     * inflated.
     */
    override fun setupContent() {
        initViews()
        setContentView(binding.rootLayout)

        binding.apply {

            when (getMode()) {
                0 -> {
                    // First time - show description and the skip option
                    tvFunDesc.visibility = View.VISIBLE
                    tvSkip.visibility = View.VISIBLE
                }
                1 -> {
                    // Verify password mode - show instruction text
                    tvStp.setText(R.string.t_please_enter_the_password)
                    tvAlertInfo.setText(R.string.t_enter_error_pwd_hint)
                    tvAlertInfo.setTextColor(Color.parseColor("#FB694F"))
                    tvAlertInfo.visibility = View.GONE  // Error hint hidden by default
                    tvForgotPwd.visibility = View.VISIBLE
                }
                2 -> {
                    // Reset password mode - show reset title and description
                    tvStp.setText(R.string.t_reset_pwd)
                    tvFunDesc.visibility = View.VISIBLE
                }

                3 -> {
                    // Reset password mode - verify old password first
                    tvStp.setText(R.string.t_please_enter_the_password)
                    tvAlertInfo.setText(R.string.t_enter_error_pwd_hint)
                    tvAlertInfo.setTextColor(Color.parseColor("#FB694F"))
                    tvAlertInfo.visibility = View.GONE  // Error hint hidden by default
                    tvForgotPwd.visibility = View.VISIBLE  // Show "Forgot pattern" for verification stage
                }
            }
        }
    }

    /**
     * Closes this screen when an activity started with request code 11 or 12 returns RESULT_OK;
     * any other code or result leaves it open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && (requestCode == 11 || requestCode == 12)) {
            finish()
        }
    }

    override fun setupListeners() {
        binding.apply {
            ivBack.setOnClick {
                finish()
            }
            tvSkip.setOnClick {
                // With this flag set, PrivacyLauncher.launch opens PrivacyInfoActivity directly
                // whenever a pattern and a security answer are not both stored.
                AppPrefs.personalSpaceSkip = true
                finish()
                this@PrivacySpaceSetPwdActivity.startActivityWithIntent(PrivacyInfoActivity::class.java)
            }

            // Routes by mode and, in mode 3, by resetStage; a mode outside 0 to 3 ignores the
            // pattern.
            gesLock.setOnResultListener { selectedPositions ->
                        when (getMode()) {
                            0, 2 -> {
                                // First stage or Confirmation Mode
                                onSetPasswordInput(this@PrivacySpaceSetPwdActivity,selectedPositions)
                            }

                            1 -> {
                                // Verify Password Mode
                                onVerifyPasswordInput(this@PrivacySpaceSetPwdActivity,selectedPositions)
                            }

                            3 -> {
                                // Reset Password Mode
                                if (resetStage == 0) {
                                    // Verify old password
                                    onVerifyPasswordInput(this@PrivacySpaceSetPwdActivity,selectedPositions)
                                } else {
                                    // Set new password
                                    onSetPasswordInput(this@PrivacySpaceSetPwdActivity,selectedPositions)
                                }
                            }
                        }
                    }
            tvForgotPwd.setOnClick {
                // The security screen in mode 3 checks the stored answer and, on a match, starts
                // this activity again in mode 2 to set a new pattern.
                this@PrivacySpaceSetPwdActivity.startActivityWithIntent(PrivacySpaceSetSecurityActivity::class.java, { it.putExtra("mode", 3) })
                finish()
            }
        }
    }

    /**
     * Decides which screen opens the private space; startWithMode is the shown way into this
     * activity and writes the chosen mode into the "mode" extra.
     */
    object PrivacyLauncher {
        fun startWithMode(activity: Activity, mode: Int) {
            activity.startActivityWithIntent(PrivacySpaceSetPwdActivity::class.java, { it.putExtra("mode", mode) })
        }

        fun launch(activity: Activity) {
            // Order matters: the stored pattern and answer are checked before the skip flag, so
            // once both are set the pattern is asked for even if the user skipped before.
            when {
                // If password is set →  Verify pattern first
                isPasswordAndSecurityAnswerSet() -> {
                    startWithMode(activity, 1) // MODE_VERIFY_PASSWORD
                }
                // If skipped previously → Go to vault
                AppPrefs.personalSpaceSkip -> {
                    activity.startActivityWithIntent(PrivacyInfoActivity::class.java)
                }
                // Else → Force user to set pattern & security
                else -> {
                    startWithMode(activity, 0) // MODE_SETPASSWORD
                }
            }
        }

        // Check if BOTH password AND security answer are set
        fun isPasswordAndSecurityAnswerSet(): Boolean {
            return AppPrefs.personalSpacePwd.isNotEmpty() &&
                    AppPrefs.personalSpaceSafePwd.isNotEmpty()
        }
    }

}
