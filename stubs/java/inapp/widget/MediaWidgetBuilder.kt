// Stands in for the messaging SDK's in-app image and video widget builder (its in-app runtime is not in the tree), as
// app/inapp2/InAppWidgetStore calls it: an image widget is an ImageView of the image at its url, a video widget the
// tree's video nudge (app/player/VideoNudgeBuilder with its prepared and completion listeners).
package inapp.widget

import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.cardutils.SdkUtils
import app.config2.ViewDimension
import app.databinding.ValueCommentWrapper
import app.dimension.DimensionUtils
import app.images.ImageLoader
import app.inapp.model.VideoComponent
import app.inapp.model.WidgetBuilderMeta
import app.inapp.model.WidgetPayload
import app.logging.SdkLogger
import app.player.VideoCompletionListener
import app.player.VideoNudgeBuilder
import app.player.VideoPreparedListener
import inapp.MiscLogger
import inapp.enums.Orientation
import pl.DisplaySize

/** Builds an image (kind 0) or a video (any other kind) widget of a layout whose root is [parentLayout]. */
class MediaWidgetBuilder(
    widgetBuilderMeta: WidgetBuilderMeta,
    private val parentLayout: RelativeLayout,
    private val kind: Int
) : ValueCommentWrapper<WidgetBuilderMeta>(widgetBuilderMeta) {

    val logTag = "InApp_9.1.0_MediaWidget"

    /** The widget of [payload], sized by its style less [viewDimension]'s width, placed in a parent of [parentOrientation]. */
    fun createView(payload: WidgetPayload, parentOrientation: Orientation, viewDimension: ViewDimension): View {
        val component = payload.component
        val style = component.style
        val dimension = DimensionUtils.getViewDimension(data.screenConfig.screenDimension, style)
        if (data.payload.templateType == "NON_INTRUSIVE") {
            dimension.width -= viewDimension.width
        }
        val params = LinearLayout.LayoutParams(dimension.width, dimension.height)
        SdkUtils.setLayoutGravity(params, parentOrientation, style)
        val margin = DimensionUtils.transformMargin(data.screenConfig.screenDimension, style.margin)
        params.setMargins(margin.left, margin.top, margin.right, margin.bottom)
        val view = if (kind == 0) createImage(payload) else createVideo(payload, dimension, viewDimension)
        view.layoutParams = params
        view.contentDescription = component.accessibilityData?.text
        return view
    }

    private fun createImage(payload: WidgetPayload): View {
        val imageView = ImageView(data.context)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        imageView.setImageBitmap(
            ImageLoader(data.context, data.sdkInstance).getImageFromUrl(data.context, payload.component.text, data.payload.campaignId)
        )
        return imageView
    }

    private fun createVideo(payload: WidgetPayload, dimension: ViewDimension, toExclude: ViewDimension): View {
        SdkLogger.log(data.sdkInstance.logger, 0, null, null, MiscLogger(this, 8), 7)
        val nudge = VideoNudgeBuilder(data, payload)
        val containerStyle = data.widgetStyle.containerStyle
        nudge.currentDisplaySize =
            if (containerStyle.displaySize == inapp.model.enums.DisplaySize.FULLSCREEN) DisplaySize.FULLSCREEN
            else DisplaySize.MINIMISED
        val videoView = nudge.mediaStateHolder
        val mediaContainer = FrameLayout(data.context)
        val controllerLayout = FrameLayout(data.context)
        mediaContainer.addView(videoView, FrameLayout.LayoutParams(dimension.width, dimension.height))
        mediaContainer.addView(controllerLayout)
        videoView.setOnPreparedListener(VideoPreparedListener(nudge, controllerLayout, containerStyle, dimension, toExclude))
        videoView.setOnCompletionListener(VideoCompletionListener(nudge, controllerLayout))
        videoView.setVideoURI(Uri.parse((payload.inAppComponent as VideoComponent).url))
        return mediaContainer
    }
}
