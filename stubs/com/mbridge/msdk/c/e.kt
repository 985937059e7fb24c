// Stand-in for an internal of the Mintegral (mbridge) SDK (a setting).
package com.mbridge.msdk.c

open class e
