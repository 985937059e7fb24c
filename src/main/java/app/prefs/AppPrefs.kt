/*
 * Holds the app's saved settings as properties of one object. Each property is backed by a
 * PrefDelegate built from a storage key and a default value, and the default's type sets the
 * property's type: String, Boolean, Int or Long. Callers read and write the properties directly,
 * with no separate load or save call. Some delegates have userAltStore set to true through apply,
 * which runs before the delegate is bound to its property.
 */
package app.prefs

object AppPrefs {

    //首页广告配置
    var shareLinkId by PrefDelegate("key_prefs_share_linkId", "")
    var adRemoteConfig by PrefDelegate("key_prefs_ad_remote_config", "")
    /**
     * apply returns the delegate it was called on, so the property stays delegated to the same
     * object after userAltStore is set.
     */
    var dayShowAdCount by PrefDelegate("key_prefs_day_show_count", "").apply { userAltStore = true }

    //私密空间
    var personalSpacePwd by PrefDelegate("key_prefs_personalspace_pwd", "")
    var personalSpaceSafePwd by PrefDelegate("key_prefs_personalspace_safe_pwd", "")
    var personalSpaceSkip by PrefDelegate("key_prefs_personalspace_skip", false)
    var isUploadAppDownloadEvent by PrefDelegate("key_prefs_first_upload_app_event", true)
    //浏览器历史
    var lastBrowserLoadUrl by PrefDelegate("key_prefs_last_bro_load_url", "")
    var showedBroGuide by PrefDelegate("key_prefs_bro_guide", false)         //浏览器播放指导页面
    // Cloak
    var distinctId by PrefDelegate("key_prefs_cloak_distinct_id", "")
    var referrerPass by PrefDelegate("key_prefs_referrer_pass", false)
    var cloakPass by PrefDelegate("key_prefs_cloak_pass", false)
    var isNeedShowDownload by PrefDelegate("key_prefs_main_download_show", false)
    // 主要用户属性
    var isReportTbaInstallEvent by PrefDelegate("key_prefs_tab_report_install", false)
    /**
     * Has its own key, so setting isReportTbaInstallEvent does not change this flag, and setting
     * this flag does not change that one.
     */
    var isReportTbaInstallNoReferrerEvent by PrefDelegate("key_prefs_tab_report_install_no_referrer", false)
    var lastUserAttr by PrefDelegate("key_prefs_last_user_attr", 0)
    /**
     * The default 0L makes this a Long property; a plain 0 here would make it an Int.
     */
    var firstOpenTime by PrefDelegate("key_prefs_first_open_time", 0L)
    // 远程配置
    var qualitySwitch by PrefDelegate("key_prefs_quality_switch", false).apply { userAltStore = true }
    var remoteSrHost by PrefDelegate("key_prefs_remote_sr_host", "")
    var updateWindow by PrefDelegate("key_prefs_remote_update_window", 0).apply { userAltStore = true }
    var updateLink by PrefDelegate("key_prefs_remote_update_link", "").apply { userAltStore = true }
    // VIP
    var vipEnable by PrefDelegate("key_prefs_vip", false)
    var vipDeadline by PrefDelegate("key_prefs_vip_time", 0L)
    // 小窗次数
    private var mSubPopOpenCount by PrefDelegate("key_prefs_sub_open_count", 0)
    private var mSubPopOpenLastTime by PrefDelegate("key_prefs_sub_open_last_time", 0L)
    // 小窗价格
    var subProductIds by PrefDelegate("key_prefs_sub_price_ids", "")

    private var mInstallInfo by PrefDelegate("key_prefs_install_info", "")
    var firstPlayPagePrivacy by PrefDelegate("key_prefs_play_first_privacy", true)
    var playSpuriousInfo by PrefDelegate("key_prefs_play_spurious", "").apply { userAltStore = true }
    var installPass by PrefDelegate("key_prefs_install_pass", false)
    var startupEnabled by PrefDelegate("key_prefs_startup_enabled", false)

    /**
     * True once the install event has been reported.
     */
    fun isInstallTracked(): Boolean = isReportTbaInstallEvent
}
