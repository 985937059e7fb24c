/*
 * Supplies the maximum volume for stream type 3 from the controller's audio service.
 */
package app.player.playlist

class MaxVolumeProvider(private val volumeController: VolumeController) : Function0<Int?> {
    override fun invoke(): Int {
        return volumeController.audioService.getStreamMaxVolume(3)
    }
}
