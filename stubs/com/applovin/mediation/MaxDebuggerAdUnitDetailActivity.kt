// Stand-in for the AppLovin MAX mediation debugger's ad unit screen.
package com.applovin.mediation

import android.app.Activity

open class MaxDebuggerAdUnitDetailActivity : Activity()
