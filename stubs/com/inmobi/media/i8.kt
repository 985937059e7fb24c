// Stand-in for an internal of the InMobi SDK.
package com.inmobi.media

open class i8
