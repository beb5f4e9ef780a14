/*
 * A resizeable nudge builder for a video component that sets the player's volume from the mute
 * state held by mediaStateHolder.
 */
package app.player

import android.media.MediaPlayer
import app.address.AddressGroupBinding
import app.inapp.model.VideoComponent
import app.inapp.model.WidgetBuilderMeta
import app.inapp.model.WidgetPayload
import app.playback.VideoView

class VideoNudgeBuilder(
    widgetBuilderMeta: WidgetBuilderMeta,
    val component: WidgetPayload
): ResizeableNudgeBuilder(widgetBuilderMeta){
    val tag = "InApp_9.1.0_VideoNudgeBuilder"
    /**
     * Must be assigned before updateVolume() is called, or the lateinit access throws.
     */
    lateinit var mediaPlayer: MediaPlayer

    val mediaStateHolder = VideoView(widgetBuilderMeta.context, widgetBuilderMeta.sdkInstance)
    private val mediaHelper = AddressGroupBinding(widgetBuilderMeta.context, widgetBuilderMeta.sdkInstance)
    /**
     * Cast at construction, so building this for a payload whose component is not a VideoComponent
     * throws.
     */
    private val videoComponent = component.inAppComponent as VideoComponent

    fun updateVolume(){
        val isMute = mediaStateHolder.isMute
        widgetBuilderMeta.sdkInstance.logger.log {
            "$tag updateVolume(): will try to update the media state to isMute=$isMute"
        }
        // Muted sets both channels to 0; otherwise both go to full volume 1.
        if (isMute) {
            mediaPlayer.setVolume(0f, 0f)
        } else {
            mediaPlayer.setVolume(1f, 1f)
        }
        widgetBuilderMeta.sdkInstance.logger.log {
            "$tag updateVolume(): updated media state to isMute=$isMute"
        }
    }
}
