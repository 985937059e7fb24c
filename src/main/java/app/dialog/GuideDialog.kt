/*
 * Shows a paged guide in which four items from GuideFactory feed a GuideAdapter inside a
 * ViewPager2, with a point indicator and one button that reads next or got it. The binding is
 * inflated lazily, and onCreate then sizes the pager and wires the page callback, the button and a
 * ProgressPoller whose tick moves one page forward. Dragging sets the poller's cancelled flag, and
 * returning to idle clears it and restamps lastTickMillis. A manual next tap restamps it too. On
 * the last page the tick no longer advances and the button cancels the dialog.
 */
package app.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseDialog
import app.link.AnalyticsLogger
import app.link.ProgressPoller
import app.link.dpToPx
import app.link.setOnClick
import app.util.DisplayUtil
import com.vd.tebox.player.app.widget.CustomPointIndicator
import iplayer.link.mdisk.terabox.com.R
import ui.binding.PagerIndicatorBinding

internal class GuideDialog(activity: Activity) : BaseDialog(activity) {

    val adapterLazy = lazy { GuideAdapter() }
    /**
     * Inflated on first access, and every later read returns the same binding, so onCreate, the
     * tick handler and GuideNextClickListener all drive one pager.
     */
    val bindingLazy = lazy {
        val root = LayoutInflater.from(activity).inflate(R.layout.dialog_bro_guide, null, false)
        // Required child views are checked in turn; the id being checked is reported if one is missing
        var missingId = R.id.common_btn
        val textView = ViewBindings.findChildViewById<TextView>(root, R.id.common_btn)
        if (textView != null) {
            missingId = R.id.iv_close
            val imageView = ViewBindings.findChildViewById<ImageView>(root, R.id.iv_close)
            if (imageView != null) {
                missingId = R.id.view_indicator
                val pointIndicator = ViewBindings.findChildViewById<CustomPointIndicator>(root, R.id.view_indicator)
                if (pointIndicator != null) {
                    missingId = R.id.view_pager
                    val viewPager = ViewBindings.findChildViewById<ViewPager2>(root, R.id.view_pager)
                    if (viewPager != null) {
                        return@lazy PagerIndicatorBinding(
                            root as FrameLayout,
                            textView,
                            imageView,
                            pointIndicator,
                            viewPager
                        )
                    }
                }
            }
        }
        // For example, if common_btn is found but iv_close is not, the message carries the
        // resource name of iv_close.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    val adapter: GuideAdapter get() = adapterLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = bindingLazy.value
        setContent(Gravity.CENTER, binding.rootView)

        // The close icon calls cancel rather than dismiss, so the OnCancelListener set below also
        // runs.
        binding.imageView.setOnClick(View.OnClickListener {
            this@GuideDialog.cancel()
        })

        adapter.setData(GuideFactory.createGuides(mContext), true)
        val viewPager = binding.viewPager

        val layoutParams = viewPager.getLayoutParams()
        // The height keeps a 1005:756 width-to-height ratio of the screen width minus 40dp, and
        // multiplying before dividing avoids losing integer precision. For example, on a
        // 1080-pixel screen where 40.dpToPx() gives 110, the result is 970 * 756 / 1005 = 729.
        layoutParams.height = (DisplayUtil.widthPixels - 40.dpToPx()) * 756 / 1005
        viewPager.setLayoutParams(layoutParams)

        viewPager.setAdapter(adapter)
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.pointIndicator.setSelectIndex(position)
                // With the four guides from GuideFactory, positions 0 to 2 show next with the
                // stroke background and position 3 shows got it with the filled one.
                if (position >= (adapter.itemCount - 1)) {
                    binding.textView.setText(R.string.t_got_it)
                    binding.textView.setBackgroundResource(R.drawable.selector_common_btn_commit)
                } else {
                    binding.textView.setText(R.string.t_next)
                    binding.textView.setBackgroundResource(R.drawable.selector_common_btn_stroke_commit)
                }
            }

            // Dragging sets cancelled, and idle clears it and stamps lastTickMillis with the
            // current time. The settling state leaves both untouched.
            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        autoPlayTimer.cancelled = false
                        autoPlayTimer.lastTickMillis = System.currentTimeMillis()
                    }

                    ViewPager2.SCROLL_STATE_DRAGGING -> autoPlayTimer.cancelled = true
                }
            }
        })
        binding.textView.setOnClick(GuideNextClickListener(this, binding))
        this.setOnCancelListener(CancelListener(this))
        autoPlayTimer.intervalMillis = 3000L
        autoPlayTimer.lastTickMillis = System.currentTimeMillis()
        autoPlayTimer.onTick = {
            val bindingNonLazy = bindingLazy.value
            val viewPagerNonLazy = bindingNonLazy.viewPager
            val current = viewPagerNonLazy.currentItem
            if (current < (adapter.itemCount - 1)) {
                viewPagerNonLazy.setCurrentItem(current + 1)
            }
        }
        autoPlayTimer.startPolling()

        AnalyticsLogger.logEvent("browser_guide_expose_and", null)
    }

    /**
     * Property initializers run at construction, before onCreate, so the poller exists by the time
     * the callbacks above use it.
     */
    val autoPlayTimer = ProgressPoller()

    /**
     * List order is page order, and each item pairs a JSON asset path and an image folder under
     * guide/ with a caption string.
     */
    object GuideFactory {
        @JvmStatic
        fun createGuides(context: Context) = arrayListOf(
            GuideItem(
                "guide/broguide1/index.json",
                "guide/broguide1/images",
                context.getString(R.string.t_bro_guide_1_txt)
            ),
            GuideItem(
                "guide/broguide2/index.json",
                "guide/broguide2/images",
                context.getString(R.string.t_bro_guide_2_txt)
            ),
            GuideItem(
                "guide/broguide3/index.json",
                "guide/broguide3/images",
                context.getString(R.string.t_bro_guide_3_txt)
            ),
            GuideItem(
                "guide/broguide4/index.json",
                "guide/broguide4/images",
                context.getString(R.string.t_bro_guide_4_txt)
            )
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
