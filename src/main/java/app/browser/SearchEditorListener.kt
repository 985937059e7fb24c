package app.browser

import android.view.KeyEvent
import android.widget.TextView
import ui.binding.BrowserContentBinding

/**
 * The web page's address bar: the typed URL or words are loaded in place.
 */
class SearchEditorListener(private val presenter: BrowserController, private val binding: BrowserContentBinding) :
    TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        val input = binding.etContent.text.toString().trim()
        if (input.isNotEmpty()) {
            binding.etContent.clearFocus()
            presenter.loadUrlOrSearch(input)
        }
        return true
    }
}
