package app.browser

import android.text.Editable
import android.text.TextWatcher

class SearchTextWatcher(private val manager: HomeController) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        manager.updateClearButtons()
    }
}
