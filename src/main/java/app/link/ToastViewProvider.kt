/*
 * Contract that a custom toast view must meet: it supplies its view, width, duration and vertical
 * offset. show and getXOffset have empty defaults.
 */
package app.link

import android.content.Context
import android.view.View
import android.view.ViewGroup

/**
 * 用于提供自定义toast view的接口
 */
interface ToastViewProvider {
    /**
     * 获取view的宽度
     */
    fun getWidth(): Int

    fun getHeight()

    /**
     * 获取toast的显示时长
     */
    fun getDuration(): Int

    /**
     * 创建toast的view
     */
    fun createView(context: Context, group: ViewGroup?): View

    fun show() {}

    /**
     * 获取view的Y轴偏移量
     */
    fun getYOffset(): Int

    fun getXOffset() {}
}
