package app.background

import android.media.MediaPlayer
import android.view.TextureView
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import app.diagnostics.MixedLogSupplier
import app.home.revamp.ActionRunnable
import app.player.VideoNudgeBuilder
import com.garnelia.levelshoes.ui.common.views.MediaPlayerView
import widget.WidgetBuilderMeta

/**
 * Handles a MediaPlayer error in one of two ways chosen by eventType. In each branch,
 * primaryObject and secondaryObject are cast to different types, so a mismatched pair throws
 * ClassCastException.
 */
class MediaPlayerErrorListener(
    private val eventType: Int,
    private val primaryObject: Any,
    private val secondaryObject: Any
) : MediaPlayer.OnErrorListener {
    override fun onError(mediaPlayer: MediaPlayer, what: Int, extra: Int): Boolean {
        when (eventType) {
            0 -> {
                // Branch 0 takes a MediaPlayerView and a MediaPlayer. It shows the placeholder in
                // place of the texture view and resets the player passed as secondaryObject.
                val mediaPlayerView = primaryObject as MediaPlayerView
                val mediaPlayer = secondaryObject as MediaPlayer
                (mediaPlayerView.binding.placeholderView as AppCompatImageView).visibility = View.VISIBLE
                (mediaPlayerView.binding.textureView as TextureView).visibility = View.GONE
                mediaPlayer.reset()
                return true
            }
            else -> {
                // Any other eventType takes a VideoNudgeBuilder and a RelativeLayout. It logs what
                // and extra through the builder's core logger, then posts an ActionRunnable to the
                // core task handler.
                val builder = primaryObject as VideoNudgeBuilder
                val containerLayout = secondaryObject as RelativeLayout
                (builder.meta as WidgetBuilderMeta).core.logger.log(
                    1,
                    message = MixedLogSupplier(
                        what = what,
                        extra = extra,
                        customFlag = 1,
                        primaryObject = builder
                    )
                )
                (builder.meta as WidgetBuilderMeta).core.taskHandler.post(ActionRunnable(8, builder, containerLayout))
                // Returning true marks the error handled, so MediaPlayer does not go on to call
                // its completion listener.
                return true
            }
        }
    }
}
