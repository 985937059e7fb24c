// Stand-in for an internal of the Facebook SDK (one of its dialogs).
package com.facebook.internal

import android.app.Dialog
import android.content.Context

open class ub8e_2(context: Context) : Dialog(context)
