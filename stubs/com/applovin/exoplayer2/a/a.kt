// Stand-in for an internal of the ExoPlayer copy bundled in the AppLovin SDK (its analytics collector; the static members are the bodies of its listener events).
package com.applovin.exoplayer2.a

import com.applovin.exoplayer2.ac
import com.applovin.exoplayer2.am
import com.applovin.exoplayer2.an
import com.applovin.exoplayer2.l.m

class a {
    companion object {
        @JvmStatic fun 㪆(x: b.a?, y: ac?, l: b?) {}
        @JvmStatic fun 㠴(x: a?, y: an?, l: b?, flags: m) {}
        @JvmStatic fun ѷ(x: b.a?, y: Exception?, l: b?) {}
        @JvmStatic fun ᵔ(x: b.a?, l: b?) {}
        @JvmStatic fun ⶈ(x: b.a, l: b) {}
        @JvmStatic fun ᵮ(x: b.a, y: com.applovin.exoplayer2.c.e, l: b) {}
        @JvmStatic fun 㔮(x: b.a, y: com.applovin.exoplayer2.m.o, l: b) {}
        @JvmStatic fun Ⰸ(x: b.a?, y: am?, l: b?) {}
        @JvmStatic fun 䁕(x: b.a?, y: com.applovin.exoplayer2.h.m?, l: b?) {}
        @JvmStatic fun ى(x: b.a?, y: com.applovin.exoplayer2.c.e?, l: b?) {}
        @JvmStatic fun 㹨(x: b.a?, y: an.a?, l: b?) {}
        @JvmStatic fun 㪵(x: b.a, y: com.applovin.exoplayer2.ak, l: b) {}
        @JvmStatic fun ள(x: b.a, y: com.applovin.exoplayer2.g.a_2, l: b) {}
        @JvmStatic fun ᓕ(x: b.a, y: Exception, l: b) {}
        @JvmStatic fun ቍ(l: b, flags: m) {}
    }
}
