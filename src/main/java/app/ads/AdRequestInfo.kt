package app.ads

/**
 * 广告请求信息
 */
class AdRequestInfo(
    val unitId: String,

    /**
     * 广告位ID
     */
    val placementId: String,

    val priority: Int,

    /**
     * 广告场景
     */
    val scene: String,

    val timestamp: Long,

    /**
     * 广告源
     */
    val adSource: String,

    /**
     * 广告类型
     */
    val adType: String
)
