// Stand-in for the Material text field's clear-text end icon (the field it clears and its icon refresh).
package textfield

import android.widget.EditText

open class ClearTextIcon {
    @JvmField var editText: EditText? = null

    open fun refreshClearIcon() {}
}
