/*
 * Exposes an optional FrameLayout view and a recycle hook to implementers.
 */
package app.download2

import android.widget.FrameLayout

/**
 * 视图容器接口。
 */
interface ViewContainer {
    fun getView(): FrameLayout?
    fun recycle()
}
