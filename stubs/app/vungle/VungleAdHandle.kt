// Stand-in for an internal of the Vungle SDK (the ad object its main-thread callback is posted with).
package app.vungle

open class VungleAdHandle
