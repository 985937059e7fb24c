// Stand-in for an SDK-internal media format.
package player

open class ControlsHelper
