// Stand-in for an internal of the Vungle SDK (an ad; its task bodies are in u4387_2$1).
package com.vungle.ads

open class u4387_2
