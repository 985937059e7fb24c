// Stand-in for an internal of the Vungle SDK (the static member is the body of one of its image tasks).
package com.vungle.ads;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class u3ac1_2$1 {
    public static void 䇄(ImageView view, Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }
}
