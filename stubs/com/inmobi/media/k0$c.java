// Stand-in for an internal of the InMobi SDK (the static member is the body of one of its tasks).
package com.inmobi.media;

public class k0$c {
    public static void a(k0 x) {
    }
}
