/*
 * Presenter for one tab of a shared link's landing page. loadData fetches page 1, saves the
 * owner's id and labels to UserLabelStore, shows the channel, then shows the file groups with
 * flagged recent and hot videos removed. selectIndex fetches another page and shows only its
 * files. Both calls go through api, so nothing is requested while no data source is attached.
 */
package app.filelist

import app.api.ChannelVideoItem
import app.link.AnalyticsLogger
import app.usersync.UserLabelStore

class PageLoader(
    private val mLinkUrl: String,
    private val tabIndex: Int
) : BasePresenter() {
    /**
     * -1 means no page is pending. Until a response arrives, a repeat selectIndex for the same
     * page is ignored.
     */
    private var selectedIndex: Int = -1

    override fun onShow() {
    }

    override fun loadData() {
        val linkFileView = getView()
        linkFileView?.showLoading()
        api?.getLinkFiles(mLinkUrl, 1, tabIndex) { linkFile ->
            getView()?.showEmpty()
            if (linkFile == null) {
                AnalyticsLogger.logEvent("landpage_fail", null)
                getView()?.showError()
            } else {
                linkFile.user?.let { user ->
                    val userId = UserLabelStore.uid
                    UserLabelStore.saveLabels(user.labels.orEmpty())
                    val uid = user.id
                    // A missing id is stored as an empty string, both in uid and under the user_id
                    // key.
                    UserLabelStore.uid = uid ?: ""
                    UserLabelStore.store.putString("user_id", uid ?: "")
                    getView()?.showChannel(user)
                }

                // 判断是否展示 播放列表
                val files = linkFile.files.orEmpty()
                if (files.isNotEmpty()) {
                    // 获取第一条没有被违规的消息
                    val firstNoViolationItem = files.firstOrNull { item -> item.getMeta()?.violation != true }
                    // Only an explicit violation of true excludes an item, so a null meta counts
                    // as allowed. If every file is flagged, both video lists are shown empty.
                    if (firstNoViolationItem == null) {
                        getView()?.showFileGroups(files, emptyList<ChannelVideoItem>(), emptyList<ChannelVideoItem>())
                    } else {
                        val recentVideos = linkFile.recentVideos
                            ?.filter { vv -> vv.getMeta()?.violation != true } ?: emptyList<ChannelVideoItem>()
                        val hotVideos = linkFile.hotVideos
                            ?.filter { vv -> vv.getMeta()?.violation != true } ?: emptyList<ChannelVideoItem>()
                        getView()?.showFileGroups(files, recentVideos, hotVideos)
                    }
                } else {
                    // An absent or empty file list shows the not-exist state, even if the channel
                    // was already shown.
                    getView()?.showNotExist()
                }
            }
        }
    }

    override fun selectIndex(index: Int) {
        if (selectedIndex == index) return
        selectedIndex = index
        api?.getLinkFiles(this.mLinkUrl, index, tabIndex) { info ->
            if (info != null) {
                val files = info.files
                getView()?.showFiles(files)
            }
            // The reset runs on every response, including null, so the same page can be requested
            // again.
            selectedIndex = -1

        }
    }

    override fun onHide() {
    }
}
