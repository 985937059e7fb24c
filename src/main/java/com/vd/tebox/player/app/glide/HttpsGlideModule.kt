package com.vd.tebox.player.app.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import glidemodule.AdCache
import loader.UrlLoaderFactory
import modelloader.DataCacheGenerator
import network.NetworkModule

class HttpsGlideModule : AdCache() {

    /**
     * Swaps in the loader factory built on the shared client and tears down the factories it replaces.
     */
    override fun clearHttpsRequests(context: Context, glide: Glide, registry: Registry) {
        val okHttpClient = NetworkModule.getClient()
        val factory = UrlLoaderFactory(okHttpClient)
        val dataCacheGenerator = registry.modelLoaderRegistry
        // Lock the model loader registry so no lookup sees the factory list while it is being
        // swapped.
        synchronized(dataCacheGenerator) {
            val dataCacheGenerators: MutableList<DataCacheGenerator> = dataCacheGenerator.factories.replace(factory)
            for (d in dataCacheGenerators) {
                d.teardown()
            }
            // Drop loaders already built from the replaced factories, so later requests go through
            // the new factory.
            dataCacheGenerator.cache.cachedLoaders.clear()
        }
    }

}
