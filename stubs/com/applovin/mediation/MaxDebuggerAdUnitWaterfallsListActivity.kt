// Stand-in for the AppLovin MAX mediation debugger's waterfall list screen.
package com.applovin.mediation

import android.app.Activity

open class MaxDebuggerAdUnitWaterfallsListActivity : Activity()
