/*
 * Runs the base close handling, then requests a new ad for the same unit.
 */
package app.ads3

import app.ads.AdRequestInfo

/**
 * 广告关闭后按广告位名称重新加载
 */
internal class ClosingAdEventListener(adSlot: AdRequestInfo) : AdEventListener(adSlot) {
    override fun onClose() {
        super.onClose()
        AdManager.loadAdByName(adSlot.unitId, "")
    }
}
