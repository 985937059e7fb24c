// Stand-in for an internal of the Vungle SDK (the static members are the bodies of an ad view's tasks).
package com.vungle.ads;

public class u3ac1_2$2 {
    public static void 㾉(u3ac1_2 x) {
    }

    public static void ϥ(u3ac1_2 x) {
    }

    public static void Ⰸ(u3ac1_2 x) {
    }

    public static void 䇄(u3ac1_2 x) {
    }

    public static void 㟓(u3ac1_2 x) {
    }

    public static void ረ(u3ac1_2 x, u1cf5_2 callback) {
    }
}
