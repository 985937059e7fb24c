// Stand-in for an internal of the AppLovin SDK (its image loading; the static members are the bodies of its tasks).
package com.applovin.impl.sdk.utils

import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView

object l {
    @JvmStatic fun ϥ(uri: Uri, view: ImageView) {}
    @JvmStatic fun 䇄(view: ImageView, bitmap: Bitmap) {}
}
