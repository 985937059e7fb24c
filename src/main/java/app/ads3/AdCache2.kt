/*
 * Holds ad managers in memory under string keys, each wrapped in a TimedValue that records its
 * creation time and an expiry of now plus a caller-given TTL. Interstitials keep one entry per
 * key, and a new put replaces the old one. Natives keep a list per key, so several managers can
 * wait under the same key. On read, getInterstitial drops stale entries, while getNative returns
 * the first entry that is ready and unexpired and leaves the list unchanged.
 */
package app.ads3

import ads.adapter.InterstitialManager
import app.ads4.AdManager
import java.util.ArrayList
import java.util.HashMap

object AdCache2 {
    @JvmField
    val interstitialCache = HashMap<String, TimedValue<InterstitialManager>>()
    @JvmField
    val nativeCache = HashMap<String, ArrayList<TimedValue<AdManager>>>()

    // Stale entries are evicted on read.
    @JvmStatic
    fun getInterstitial(key: String): TimedValue<InterstitialManager>? {
        val cached = interstitialCache[key]
        // An entry that has expired but is under a minute old is still returned, because isStale
        // also needs an age over 60 s: with a 30 s TTL, a read at 45 s still gets the entry.
        if (cached != null && cached.isStale()) {
            removeInterstitial(key)
            return null
        }
        return cached
    }

    @JvmStatic
    fun putNative(key: String, manager: AdManager, ttlMs: Long) {
        val list = nativeCache.getOrPut(key) { ArrayList() }
        val now = System.currentTimeMillis()
        // A TTL of zero makes expiresAt equal to now, so isValid is already false on the next
        // read.
        list.add(TimedValue(manager, now, now + ttlMs))
    }

    @JvmStatic
    fun removeNative(key: String, manager: AdManager) {
        val list = nativeCache[key] ?: return
        if (list.isEmpty()) return
        val iter = list.iterator()
        while (iter.hasNext()) {
            // Entries are compared with equals, and only the first match is removed.
            if (iter.next().value == manager) {
                iter.remove()
                return
            }
        }
    }

    @JvmStatic
    fun removeInterstitial(key: String) {
        interstitialCache.remove(key)
    }

    @JvmStatic
    fun getNative(key: String): TimedValue<AdManager>? {
        val list = nativeCache[key] ?: return null
        if (list.isEmpty()) return null
        for (entry in list) {
            // Expired or unready entries are passed over but stay in the list.
            if (entry.value.isReady() && entry.isValid) {
                return entry
            }
        }
        return null
    }

    @JvmStatic
    fun putInterstitial(key: String, manager: InterstitialManager, ttlMs: Long) {
        val now = System.currentTimeMillis()
        interstitialCache[key] = TimedValue(manager, now, now + ttlMs)
    }
}
