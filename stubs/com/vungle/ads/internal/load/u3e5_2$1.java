// Stand-in for an internal of the Vungle SDK (the static member is the body of one of its download callbacks).
package com.vungle.ads.internal.load;

import java.io.File;

public class u3e5_2$1 {
    public static void ረ(File file, u3e5_2$1 self, com.vungle.ads.internal.downloader.u3e5_2 request, u3e5_2 loader) {
    }
}
