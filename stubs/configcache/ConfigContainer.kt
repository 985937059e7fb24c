// Stand-in for Firebase Remote Config's config container (its A/B experiments).
package configcache

import org.json.JSONArray

open class ConfigContainer(@JvmField val abtExperiments: JSONArray)
