/*
 * A resizeable nudge builder for an image view. The first time a resize finishes in fullscreen
 * with a non-null file, it loads that file into the view through AccessibilityHelper.loadImage.
 * Resize starts only pass through to the base class.
 */
package app.player

import android.widget.ImageView
import pl.DisplaySize
import app.inapp.model.CampaignPayload
import app.inapp.model.WidgetBuilderMeta
import app.util.AccessibilityHelper
import java.io.File

internal class ImageNudgeBuilder(
    widgetBuilderMeta: WidgetBuilderMeta,
    private val imageView: ImageView,
    private val file: File?,
    private val campaignPayload: CampaignPayload
): ResizeableNudgeBuilder(widgetBuilderMeta){
    private val tag = "InApp_9.1.0_ImageNudgeBuilder"

    /**
     * Stays true until that first load, so later fullscreen expansions do not load the file again.
     * Minimised endings or a null file leave it set.
     */
    private var pendingShow = true

    override fun onDisplaySizeChangeEnd(displaySize: DisplaySize) {
        super.onDisplaySizeChangeEnd(displaySize)
        widgetBuilderMeta.sdkInstance.logger.log {
            "$tag onDisplaySizeChangeEnd(): "
        }

        if(pendingShow && displaySize == DisplaySize.FULLSCREEN && file != null) {
            widgetBuilderMeta.sdkInstance.logger.log {
                "$tag onDisplaySizeChangeEnd(): reloading gif "
            }

            pendingShow = false

            // Inside apply, sdkInstance, context and viewCreationMeta resolve on
            // widgetBuilderMeta.
            widgetBuilderMeta.apply {
                AccessibilityHelper.loadImage(
                    sdkInstance, context, imageView,
                    file, campaignPayload.templateType, viewCreationMeta
                )
            }
        }
    }

    override fun onDisplaySizeChangeStart(displaySize: DisplaySize) {
        super.onDisplaySizeChangeStart(displaySize)
    }
}
