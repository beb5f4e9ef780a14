/*
 * Handles clicks on the resize controllers: type 0 expands the media to fullscreen and any other
 * type minimises it. Both paths get a resize animator from the builder for the target size, attach
 * a listener holding the controllers and views, start the animator and record the target in
 * builder.currentDisplaySize.
 */
package app.player

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import app.config2.ViewDimension
import pl.DisplaySize

/**
 * This class will handle the on click events for both the controllers
 * ,i.e., on both maximise and minimise
 */

internal class MediaToggleClickListener(
    private val builder: ResizeableNudgeBuilder,
    private val primaryContainer: RelativeLayout,
    private val mediaContainer: FrameLayout,
    private val mediaDimension: ViewDimension,
    private val mediaView: View,
    private val fullscreenController: ImageView,
    private val minimiseController: ImageView,
    private val type: Int,
    ): View.OnClickListener {
    override fun onClick(view: View?) {
        when(type){
            0 -> {
                val displaySize = DisplaySize.FULLSCREEN
                val anim = builder.getResizeValueAnimator(
                    primaryContainer, mediaContainer, mediaDimension,
                    displaySize, mediaView)

                // The listener is added before start() so it receives the whole run. Expanding
                // uses an end listener, while minimising uses a start listener.
                anim.addListener(
                    ResizeEndAnimatorListener(
                        builder, primaryContainer,
                        mediaContainer, fullscreenController, minimiseController, anim, mediaView
                    )
                )
                anim.start()

                // The size is recorded right after start() is called, not when the animation ends,
                // so code reading currentDisplaySize mid-animation already sees the target.
                builder.currentDisplaySize = displaySize
            }
            else -> {
                val displaySize = DisplaySize.MINIMISED
                val anim = builder.getResizeValueAnimator(
                    primaryContainer, mediaContainer, mediaDimension,
                    displaySize, mediaView)

                anim.addListener(
                    MinimiseStartAnimatorListener(
                        builder, primaryContainer, fullscreenController, minimiseController,
                        anim, mediaView
                    )
                )
                anim.start()
                builder.currentDisplaySize = displaySize
            }
        }
    }
}
