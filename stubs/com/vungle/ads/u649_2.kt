// Stand-in for an internal of the Vungle SDK (an ad; its task bodies are in u649_2$1).
package com.vungle.ads

open class u649_2 {
    companion object {
        @JvmStatic fun ϥ(x: u649_2?, callback: u1cf5_2?) {}
    }
}
