/*
 * Marker subtype of AdLoader2 with no members of its own.
 */
package ads.adapter

interface OpenAppLoader : AdLoader2
