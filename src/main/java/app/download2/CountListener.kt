/*
 * Single-method callback for passing an updated item count to its implementer.
 */
package app.download2

/**
 * 计数回调接口。
 */
interface CountListener {
    fun onCountChanged(count: Int)
}
