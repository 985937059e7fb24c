package app.browser

import android.view.KeyEvent
import android.widget.TextView
import ui.binding.BrowserNavBinding

/**
 * The start page's input: the typed URL or words go to the search callback.
 */
class InputEditorListener(private val manager: HomeController, private val binding: BrowserNavBinding) :
    TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        val input = binding.searchInput.text.toString().trim()
        if (input.isNotEmpty()) {
            manager.searchCallback?.onLinkSelected(input)
        }
        return true
    }
}
