// Stand-in for an internal of the AppLovin SDK's privacy flow (a finished consent flow).
package com.applovin.impl.privacy.a

open class a
