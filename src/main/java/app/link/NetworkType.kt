package app.link

/**
 * 网络连接类型
 */
enum class NetworkType(val code: Int, val label: String) {
    
    /**
     * 无网络连接
     */
    NONE(-1, "无网络连接"),
    
    /**
     * 移动网络
     */
    MOBILE(0, "移动网络"),
    
    /**
     * Wifi连接
     */
    WIFI(1, "WIFI连接");
}
