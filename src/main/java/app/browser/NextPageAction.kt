/*
 * Advances the guide pager one page and wraps to the first page after the last, so with 3 pages,
 * page 2 goes to 0.
 */
package app.browser

import androidx.viewpager2.widget.ViewPager2

class NextPageAction(private val holder: HomeController) : Function0<Unit> {

    override fun invoke() {
        val viewPager = holder.guideBinding.value.viewPager
        val nextItem = viewPager.currentItem + 1
        viewPager.currentItem = if (nextItem >= holder.getGuideAdapter().itemCount) 0 else nextItem
    }
}
