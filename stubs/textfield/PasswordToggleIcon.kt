// Stand-in for the Material text field's password-toggle end icon (the field it masks and its icon refresh).
package textfield

import android.widget.EditText

open class PasswordToggleIcon {
    @JvmField var editText: EditText? = null

    open fun refreshToggleIcon() {}
}
