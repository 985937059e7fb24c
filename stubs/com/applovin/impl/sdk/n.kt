// Stand-in for an internal of the AppLovin SDK (its SDK instance).
package com.applovin.impl.sdk

open class n
