// Stand-in for an internal of the InMobi SDK (an ad controller).
package com.inmobi.ads.controllers

open class e
