/*
 * Builds the channel screen's header binding: it inflates view_channel_a, looks up each required
 * child by ID, and packs the views into an HTScrollerBinding. Lookups run in a fixed order, and
 * the first absent ID stops the whole build with a NullPointerException whose message carries the
 * resource name, so a partly filled binding is never returned. The host controller only supplies
 * the activity whose layout inflater is used. No state is kept between calls, so each invocation
 * inflates a fresh view tree.
 */
package app.channel

import android.widget.ImageView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.vd.tebox.player.app.widget.LexendTextView
import githu.ab12.scroller.HTSuperScrollerLayout
import iplayer.link.mdisk.terabox.com.R
import ui.binding.HTScrollerBinding

/**
 * It is called as a zero-argument function, so callers can defer or repeat header creation; each
 * call returns a new binding, not a cached one.
 */
class ChannelHeaderInflater(private val host: UserChannelController) : Function0<HTScrollerBinding> {
    override fun invoke(): HTScrollerBinding {
        // Inflated with no parent and attachToRoot false, so the returned view is detached and the
        // caller must add it to a hierarchy. The root element's layout_* attributes are not turned
        // into layout parameters here.
        val view = host.activity.layoutInflater.inflate(R.layout.view_channel_a, null, false)
        val idAvatar = R.id.iv_avatar
        // Checked with an explicit if rather than the elvis form used for the other IDs; either
        // way the throw leaves the value non-null for the binding.
        var ivAvatar: ImageView? = ViewBindings.findChildViewById<ImageView>(view, idAvatar)

        if (ivAvatar == null) {
            // getResourceName yields the full package:type/entry form, so a missing avatar reports
            // something like <package>:id/iv_avatar, naming the layout entry that lacks the view.
            val missingId = view.resources.getResourceName(idAvatar)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        val idIvOpe = R.id.iv_ope

        // Every later lookup follows this pattern: findChildViewById searches the inflated tree,
        // and a null result throws at once, so views after the missing one are never looked up.
        val ivOpe = ViewBindings.findChildViewById<ImageView>(view, idIvOpe) ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(
                idIvOpe
            )
        )
        val idIvSub = R.id.iv_sub

        val ivSub = ViewBindings.findChildViewById<ImageView>(view, idIvSub) ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(
                idIvSub
            )
        )
        val idLayoutAll = R.id.layout_all


        val layoutAll = ViewBindings.findChildViewById<FrameLayout>(view, idLayoutAll) ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(
                idLayoutAll
            )
        )
        val idLayoutHot = R.id.layout_hot

        val layoutHot = ViewBindings.findChildViewById<FrameLayout>(view, idLayoutHot) ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(
                idLayoutHot
            )
        )
        val idLayoutOpe = R.id.layout_ope

        val layoutOpe = ViewBindings.findChildViewById<FrameLayout>(view, idLayoutOpe) ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(
                idLayoutOpe
            )
        )
        val idLayoutRecently = R.id.layout_recently

        val layoutRecently = ViewBindings.findChildViewById<FrameLayout>(view, idLayoutRecently) ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(
                idLayoutRecently
            )
        )
        val idLayoutSubscribe = R.id.layout_subscribe

        val layoutSubscribe = ViewBindings.findChildViewById<FrameLayout>(view, idLayoutSubscribe) ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(
                idLayoutSubscribe
            )
        )
        val idLayoutTab = R.id.layout_tab

        ViewBindings.findChildViewById<LinearLayout>(view, idLayoutTab) ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(
                idLayoutTab
            )
        )
        val idLayoutTop = R.id.layout_top

        val layoutTop = ViewBindings.findChildViewById<LinearLayout>(view, idLayoutTop) ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(
                idLayoutTop
            )
        )
        val idRvAll = R.id.rv_all

        // The three lists are only found here; no adapter or layout manager is set on them.
        val rvAll = ViewBindings.findChildViewById<RecyclerView>(view, idRvAll) ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(
                idRvAll
            )
        )
        val idRvPopular = R.id.rv_popular

        val rvPopular = ViewBindings.findChildViewById<RecyclerView>(view, idRvPopular) ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(
                idRvPopular
            )
        )
        val idRvRecently = R.id.rv_recently


        val rvRecently = ViewBindings.findChildViewById<RecyclerView>(view, idRvRecently) ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(
                idRvRecently
            )
        )
        // The cast requires view_channel_a's root element to be an HTSuperScrollerLayout; any
        // other root type fails with ClassCastException, even though all earlier lookups passed.
        val root = view as HTSuperScrollerLayout
        val idStickView = R.id.stick_View

        // stick_View keeps its capital V, and the lookup has to match the ID exactly as the layout
        // declares it.
        val stickView = ViewBindings.findChildViewById<LinearLayout>(view, idStickView) ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(
                idStickView
            )
        )
        val idTvAll = R.id.tv_all

        ViewBindings.findChildViewById<LexendTextView>(view, idTvAll) ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(
                idTvAll
            )
        )
        val idTvName = R.id.tv_name

        val tvName = ViewBindings.findChildViewById<TextView>(view, idTvName) ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(
                idTvName
            )
        )
        val idTvPopular = R.id.tv_popular

        ViewBindings.findChildViewById<LexendTextView>(view, idTvPopular) ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(
                idTvPopular
            )
        )
        val idTvRecently = R.id.tv_recently

        ViewBindings.findChildViewById<LexendTextView>(view, idTvRecently) ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(
                idTvRecently
            )
        )
        val idTvSubscribe = R.id.tv_subscribe

        val tvSubscribe = ViewBindings.findChildViewById<TextView>(view, idTvSubscribe) ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(
                idTvSubscribe
            )
        )
        val idTvTgUrl = R.id.tv_tg_url

        // The eighteen binding arguments below are positional, so their order must follow the
        // HTScrollerBinding constructor. Swapping two views of the same type would still compile
        // but would bind the wrong widget.
        val tvTgUrl = ViewBindings.findChildViewById<TextView>(view, idTvTgUrl) ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(
                idTvTgUrl
            )
        )

        // The scroller root is passed both as the binding root and as its own field.
        return HTScrollerBinding(
            root,
            ivAvatar,
            ivOpe,
            ivSub,
            layoutAll,
            layoutHot,
            layoutOpe,
            layoutRecently,
            layoutSubscribe,
            layoutTop,
            rvAll,
            rvPopular,
            rvRecently,
            root,
            stickView,
            tvName,
            tvSubscribe,
            tvTgUrl
        )
    }
}
