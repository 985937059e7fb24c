// Stand-in for an internal of the Vungle SDK (the static members are the bodies of an ad's tasks).
package com.vungle.ads;

public class u4387_2$1 {
    public static void 㟓(u4387_2 x) {
    }

    public static void Ⰸ(u4387_2 x) {
    }

    public static void 㒗(u4387_2 x) {
    }

    public static void 㾉(u4387_2 x) {
    }

    public static void 䇄(u4387_2 x, u1cf5_2 callback) {
    }
}
