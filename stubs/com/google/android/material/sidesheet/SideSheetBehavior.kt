// Stand-in for Material's SideSheetBehavior (1.8), which the material version in the build lacks: its settling tracker.
package com.google.android.material.sidesheet

import androidx.customview.widget.ViewDragHelper

open class SideSheetBehavior {
    @JvmField var 㺆: ViewDragHelper? = null
    @JvmField var ῇ = 0

    open fun ረ(state: Int) {
        ῇ = state
    }

    open class u3e5_2(@JvmField val `this$0`: SideSheetBehavior) {
        @JvmField var ረ = false
        @JvmField var 䇄 = 0

        open fun 䇄(state: Int) {
            䇄 = state
        }
    }
}
