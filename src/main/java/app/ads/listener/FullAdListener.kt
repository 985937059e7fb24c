/*
 * Receives the lifecycle of a full-screen ad: load success with its loader or failure with its
 * request, show start or failure, impression, click, close and dismissal; only onAdShowed has a
 * default empty body.
 */
package app.ads.listener

import ads.adapter.AdLoader2
import app.ads.AdError2
import app.ads.AdRequestInfo

interface FullAdListener {
    /**
     * 广告关闭
     */
    fun onClose()

    /**
     * 广告展示失败
     */
    fun onAdShowFailed(error: AdError2)

    /**
     * 广告展示
     */
    fun onImpression()

    /**
     * 广告点击
     */
    fun onClicked()

    /**
     * 广告加载失败
     */
    fun onAdLoadFailed(error: AdError2, au: AdRequestInfo)

    /**
     * 广告加载成功
     */
    fun onAdLoaded(loader: AdLoader2, au: AdRequestInfo)


    fun onAdDismissed()

    /** 广告开始全屏展示 */
    fun onAdShowed() {}
}
