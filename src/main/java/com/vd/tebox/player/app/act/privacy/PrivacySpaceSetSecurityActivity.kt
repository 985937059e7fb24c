/*
 * Hosts the four-digit security-answer screen for the private space: one text field takes the
 * input and each of its first four characters is mirrored into its own digit box. The integer
 * "mode" extra, 1 when absent, picks the flow. In mode 1 the confirm button is enabled once four
 * characters are typed, and its click goes to ChannelClickHandler. In any other mode the text is
 * compared with AppPrefs.personalSpaceSafePwd as soon as it reaches four characters; a match
 * starts PrivacySpaceSetPwdActivity in mode 2 to set a new pattern and closes this screen, while a
 * mismatch shows the error hint and clears the field for another try.
 */
package com.vd.tebox.player.app.act.privacy

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.base.BaseActivity
import app.channel.ChannelClickHandler
import app.link.StatusBarHelper
import app.link.setOnClick
import app.prefs.AppPrefs
import com.vd.tebox.player.app.widget.LexendTextView
import iplayer.link.mdisk.terabox.com.R
import ui.binding.SearchFormBinding

class PrivacySpaceSetSecurityActivity : BaseActivity() {

    companion object {
        const val INITIAL_MODE = 0
    }

    /**
     * Inflates the layout and looks up each required child in order, returning a SearchFormBinding
     * only when every lookup succeeds. id tracks the lookup being tried, so the first missing view
     * ends the chain and its resource name goes into the exception. tv_title is only checked for
     * presence and is not passed to the binding.
     */
    val binding by lazy {
        val view = layoutInflater.inflate(R.layout.activity_privacy_set_security, null, false)
        // Id of the view being looked up, reported if it is missing
        var id = R.id.et_content
        val etContent = ViewBindings.findChildViewById<EditText>(view, R.id.et_content)
        if (etContent != null) {
            id = R.id.iv_back
            val ivBack = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_back)
            if (ivBack != null) {
                id = R.id.tv_confirm
                val tvConfirm = ViewBindings.findChildViewById<TextView>(view, R.id.tv_confirm)
                if (tvConfirm != null) {
                    id = R.id.tv_error_hint
                    val tvErrorHint = ViewBindings.findChildViewById<TextView>(view, R.id.tv_error_hint)
                    if (tvErrorHint != null) {
                        id = R.id.tv_label
                        val tvLabel = ViewBindings.findChildViewById<LexendTextView>(view, R.id.tv_label)
                        if (tvLabel != null) {
                            id = R.id.tv_pwd_1
                            val tvPwd1 = ViewBindings.findChildViewById<LexendTextView>(view, R.id.tv_pwd_1)
                            if (tvPwd1 != null) {
                                id = R.id.tv_pwd_2
                                val tvPwd2 = ViewBindings.findChildViewById<LexendTextView>(view, R.id.tv_pwd_2)
                                if (tvPwd2 != null) {
                                    id = R.id.tv_pwd_3
                                    val tvPwd3 = ViewBindings.findChildViewById<LexendTextView>(view, R.id.tv_pwd_3)
                                    if (tvPwd3 != null) {
                                        id = R.id.tv_pwd_4
                                        val tvPwd4 = ViewBindings.findChildViewById<LexendTextView>(view, R.id.tv_pwd_4)
                                        if (tvPwd4 != null) {
                                            id = R.id.tv_title
                                            if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_title) != null) {
                                                return@lazy SearchFormBinding(
                                                    view as ConstraintLayout,
                                                    etContent,
                                                    ivBack,
                                                    tvConfirm,
                                                    tvErrorHint,
                                                    tvLabel,
                                                    tvPwd1,
                                                    tvPwd2,
                                                    tvPwd3,
                                                    tvPwd4
                                                )
                                            }
                                        }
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
     * Defaults to 1 when the extra is absent, unlike the pattern screen, whose default is 0; the
     * pattern screen's forgot link opens this one with mode 3.
     */
    val modeValue: Int by lazy {
        intent.getIntExtra("mode", 1)
    }

    /**
     * Index i of this array shows the i-th typed character.
     */
    private val digitViews by lazy {
        arrayOf(
            binding.lexendTextView2,
            binding.lexendTextView3,
            binding.lexendTextView4,
            binding.lexendTextView5
        )
    }

    override fun setupContent() {
        // A failure while setting the light status bar is ignored, so the screen still opens.
        try {
            StatusBarHelper.setLightStatusBar(this)
        } catch (e: Exception) {
        }

        setContentView(binding.root)

        binding.apply {
            if (modeValue == 1) {
                // Mode 1: confirm button stays disabled until 4 digits are entered
                tvConfirm.isEnabled = false
            } else {
                // Other modes verify the entered password automatically, so the confirm button is hidden
                tvConfirm.visibility = View.GONE
                tvLabel.setText(R.string.t_enter_security_password)
            }
        }

        // Focus the input with a delay to ensure it's ready
        mainHandler.postDelayed({
            // Runs 300 ms after the content is set; SHOW_IMPLICIT passes the keyboard request as
            // implicit, and the system may decline it.
            binding.searchEditText.requestFocus()
            val imm = getSystemService(INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
            imm.showSoftInput(binding.searchEditText, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT)
        }, 300)

    }

    override fun setupListeners() {
        binding.ivBack.setOnClick { finish() }

        val editText = binding.searchEditText
        editText.setOnTouchListener { _, _ ->
            // Don't consume the touch so the field can still take focus
            false
        }

        binding.searchEditText.addTextChangedListener(object :
            android.text.TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Reads the field's full text rather than s, fills boxes 0 to 3 with the first four
            // characters and blanks the rest: typing "12" shows 1 and 2 and leaves two boxes
            // empty.
            override fun afterTextChanged(s: android.text.Editable?) {
                // Update visual indicators whenever text changes
                val text = binding.searchEditText.text.toString()
                val len = text.length
                for (i in 0 until 4) {
                    val c = if (i < len) {
                        try {
                            text[i].toString()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ""
                        }
                    } else ""
                    digitViews[i].text = c
                }

                if (modeValue == 1) {
                    // Mode 1: Just enable confirm button, no auto-advance
                    binding.tvConfirm.isEnabled = len >= 4
                } else {
                    // Other modes: auto-verify when 4 digits entered
                    if (len >= 4) {
                        // The comparison uses the whole text, so with five characters typed all
                        // five must equal the stored answer.
                        if (text == AppPrefs.personalSpaceSafePwd) {
                            // Correct security password - go on to reset the pattern
                            PrivacySpaceSetPwdActivity.PrivacyLauncher.startWithMode(
                                this@PrivacySpaceSetSecurityActivity,
                                2
                            )
                            // Finishing here means Back from the pattern screen does not return to
                            // this one.
                            finish()
                        } else {
                            // Wrong answer - show error and allow retry
                            binding.tvErrorHint.visibility = View.VISIBLE
                            // Clearing the field runs afterTextChanged again with empty text,
                            // which blanks all four boxes; the error hint is not hidden again
                            // here.
                            mainHandler.postDelayed({
                                // Clear text for retry
                                binding.searchEditText.text?.clear()
                            }, 300)
                        }
                    }
                }
            }
        })

        // Takes the confirm click, which can only happen in mode 1 once four or more characters
        // are in the field, since other modes hide the button.
        binding.tvConfirm.setOnClick(ChannelClickHandler(1, binding, this))

        // Tapping a digit box focuses the input and opens the keyboard
        for (lexendTextView in digitViews) {
            lexendTextView.setOnClick {
                binding.searchEditText.requestFocus()
                val imm = getSystemService(INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
                imm.showSoftInput(binding.searchEditText, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }
}
