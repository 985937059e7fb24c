package com.facebook.internal

import android.text.InputType
import android.view.View
import android.widget.TextView

/** The app's debug-log flag (set by a test_mode deep link) and the small helpers its callers share. */
object u37d3_2 {
    @JvmField
    var ᓕ = false

    @JvmStatic
    fun <T> 䂧(initializer: () -> T): Lazy<T> = lazy(initializer)

    /** The value when it is not negative; otherwise IllegalArgumentException naming it. */
    @JvmStatic
    fun Ⰸ(value: Int, name: String): Int {
        require(value >= 0) { "$name cannot be negative but was: $value" }
        return value
    }

    /** Whether a view holds user data that must not be read: a password, e-mail, phone, name or address field. */
    @JvmStatic
    fun ኹ(view: View): Boolean {
        if (view !is TextView) return false
        val type = view.inputType
        val variation = type and InputType.TYPE_MASK_VARIATION
        if (type and InputType.TYPE_MASK_CLASS == InputType.TYPE_CLASS_PHONE) return true
        return variation == InputType.TYPE_TEXT_VARIATION_PASSWORD ||
            variation == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD ||
            variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD ||
            variation == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS ||
            variation == InputType.TYPE_TEXT_VARIATION_PERSON_NAME ||
            variation == InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
    }
}
