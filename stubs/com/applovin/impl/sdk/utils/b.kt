// Stand-in for an internal of the AppLovin SDK (its activity-created callback).
package com.applovin.impl.sdk.utils

import android.app.Activity

open class b {
    fun interface a {
        fun onActivityCreated(activity: Activity?)
    }
}
