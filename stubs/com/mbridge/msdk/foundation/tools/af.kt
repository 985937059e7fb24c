// Stand-in for an internal of the Mintegral (mbridge) SDK (its size tools).
package com.mbridge.msdk.foundation.tools

import android.content.Context

object af {
    @JvmStatic fun b(context: Context?, dp: Float): Int = (dp * (context?.resources?.displayMetrics?.density ?: 1f)).toInt()
}
