/*
 * Pulls a link id out of a URL, but only when the URL mentions a built-in host or a host loaded
 * from JSON in preferences. loadHosts fills the extra list, so before it runs only the built-in
 * hosts match.
 */
package app.link

import app.prefs.AppPrefs
import java.net.URLDecoder
import org.json.JSONObject

object HostLinkResolver {
    val defaultHosts = arrayOf("www.link-host-one.example", "staging-share.example", "app-id.adj.st")
    val hosts = ArrayList<String>()

    fun loadHosts() {
        val raw = AppPrefs.remoteSrHost
        // Clearing first makes a reload replace the list rather than append; an empty preference
        // or unparsable JSON leaves it empty.
        hosts.clear()
        if (raw.isEmpty()) return
        try {
            val array = JSONObject(raw).getJSONArray("host")
            for (i in 0 until array.length()) {
                hosts.add(array.optString(i))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun matchesHost(url: String, hostFragment: String): Boolean {
        // The third check, on the bare fragment, also covers both scheme-prefixed forms, so it
        // alone decides the result.
        return url.contains("https://$hostFragment", false) ||
                url.contains("http://$hostFragment", false) ||
                url.contains(hostFragment, false)
    }

    fun extractLinkId(url: String): String {
        var matched = false
        for (defaultHost in defaultHosts) {
            if (matchesHost(url, defaultHost)) {
                matched = true
                break
            }
        }
        if (!matched) {
            val iterator = hosts.iterator()
            while (true) {
                // No host matched, so an empty string is returned without reading any parameters.
                if (!iterator.hasNext()) return ""
                if (matchesHost(url, iterator.next())) break
            }
        }
        // Tries linkId, then link_id, then link_id inside the URL-decoded adj_deep_link value; a
        // failed decode yields an empty string.
        var linkId = FileUtils.getQueryParam(url, "linkId")
        if (linkId.isEmpty()) {
            linkId = FileUtils.getQueryParam(url, "link_id")
        }
        if (linkId.isEmpty()) {
            var decoded = ""
            val deepLink = FileUtils.getQueryParam(url, "adj_deep_link")
            try {
                decoded = FileUtils.getQueryParam(URLDecoder.decode(deepLink, "utf-8"), "link_id")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            linkId = decoded
        }
        return linkId
    }
}
