// Stand-in for an internal of the InMobi SDK (an error report).
package com.inmobi.media

open class z1(@JvmField val error: Throwable)
