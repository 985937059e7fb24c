package com.vd.tebox.player.app.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import java.io.InputStream
import network.NetworkModule

@GlideModule
class HttpsGlideModule : AppGlideModule() {

    /**
     * Swaps in the loader factory built on the shared client; Registry.replace tears down the
     * factories it replaces and drops loaders already built from them.
     */
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val okHttpClient = NetworkModule.getClient()
        val factory = OkHttpUrlLoader.Factory(okHttpClient)
        registry.replace(GlideUrl::class.java, InputStream::class.java, factory)
    }

}
