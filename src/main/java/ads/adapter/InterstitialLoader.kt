/*
 * Marker subtype of AdLoader2 that declares no members of its own.
 */
package ads.adapter

interface InterstitialLoader : AdLoader2
