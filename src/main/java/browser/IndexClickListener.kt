package browser

import android.view.View

/**
 * Takes the click of a row that only shows information (index 1: the about row with the version),
 * so it does not fall through to what lies below.
 */
class IndexClickListener(val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {}
}
