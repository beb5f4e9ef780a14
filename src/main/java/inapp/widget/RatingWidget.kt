/*
 * Builds an Android rating bar view from a widget payload, using either the standard bar or the
 * icon-based custom bar depending on the view type. createView reads context, density, screen size
 * and campaign from the inherited data, sizes the bar, applies layout params, margins and
 * background, then returns it. For non-intrusive campaigns, the width passed in by the caller is
 * subtracted from the computed width. Creation is logged before and after through the lazy
 * messages from logRating.
 */
package inapp.widget

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout
import app.config2.ViewDimension
import app.databinding.ValueCommentWrapper
import com.moengage.inapp.internal.widgets.ratingbar.BaseRatingBar
import com.moengage.inapp.internal.widgets.ratingbar.MoECustomRatingBar
import com.moengage.inapp.internal.widgets.ratingbar.MoERatingBar
import inapp.content.CustomRatingContent
import inapp.dimensions.calculateMarginValues
import app.cardutils.SdkUtils.calculateStyledDimensions
import inapp.enums.Orientation
import inapp.model.enums.RatingType
import inapp.enums.ViewType
import app.inapp.model.WidgetBuilderMeta
import inapp.model.WidgetPayload
import inapp.style.RatingBaseStyle
import inapp.style.CustomRatingStyle
import inapp.style.RatingStyle
import inapp.views.applyBackground
import inapp.views.applyBackgroundImage
import inapp.views.applyLayoutParams
import inapp.views.ratingColor

/**
 * Holds the view type that picks which bar createView builds; the widget also serves as the logTag
 * source for its listener and log messages.
 */
internal class RatingWidget(
    widgetBuilderMeta: WidgetBuilderMeta,
    private val viewType: ViewType,
    private val view: View?
) : ValueCommentWrapper<WidgetBuilderMeta>(widgetBuilderMeta) {

    val logTag = "InApp_9.1.0_RatingWidget"

    fun createView(
        payload: WidgetPayload,
        parentOrientation: Orientation,
        viewDimension: ViewDimension
    ): View {
        // logRating returns a lambda, so the payload is formatted only if the logger evaluates it.
        data.sdkInstance.logger.log(message = logRating(payload))
        val style: RatingBaseStyle
        val ratingBar: BaseRatingBar
        val widgetParams: ViewDimension
        // Only ViewType.RATING takes the standard bar; every other view type takes the custom
        // branch, which expects CustomRatingContent and CustomRatingStyle and throws
        // ClassCastException otherwise.
        if (ViewType.RATING == viewType) {
            val content = payload.content
            ratingBar = MoERatingBar(data.context)
            style = content.style as RatingStyle
            ratingBar.numStars = style.numStars
            // With halfStep, 5 stars at a 0.5 step allow ten distinct ratings instead of five.
            if (style.halfStep) {
                ratingBar.stepSize = 0.5F
            } else {
                ratingBar.stepSize = 1.0F
            }

            ratingBar.setColor(ratingColor(style.ratingType))
            val width =
                calculateStyledDimensions(data.dimensions.screen, style).width
            // Height is density times heightFactor, truncated: density 2.5 and heightFactor 41
            // give 102.5, so 102 px.
            val height = (data.density * style.heightFactor).toInt()
            widgetParams = ViewDimension(width, height)
        } else {
            val content = payload.content as CustomRatingContent
            ratingBar = MoECustomRatingBar(data.context, RatingType.STAR)
            style = content.style as CustomRatingStyle
            ratingBar.numStars = style.numStars
            // Custom icons are chosen whole, so the step is fixed at 1 regardless of any style
            // setting.
            ratingBar.stepSize = 1.0F
            ratingBar.setRatingIcons(content.icons)

            val width =
                calculateStyledDimensions(data.dimensions.screen, style).width
            val height = (data.density * style.heightFactor).toInt()
            widgetParams = ViewDimension(width, height)
            data.sdkInstance.logger.log {
                "$logTag setOnCustomRatingBarChangeListener() : "
            }
            // The listener gets this widget, the payload and the bar so it can react to rating
            // changes on this specific bar.
            ratingBar.setOnRatingBarChangeListener(
                RatingChangeListener(
                    this,
                    payload,
                    ratingBar
                )
            )
            data.sdkInstance.logger.log {
                "$logTag setOnCustomRatingBarChangeListener() : completed"
            }
        }

        ratingBar.setIsIndicator(false)

        // Non-intrusive campaigns leave out the given width
        if (data.campaign.campaignType == "NON_INTRUSIVE") {
            // This changes widgetParams in place, e.g. 600 minus a passed width of 100 leaves 500,
            // before the layout params are built from it.
            widgetParams.width -= viewDimension.width
        }

        data.sdkInstance.logger.log {
            "Campaign Id: ${data.campaign.id} $logTag addWidget() : adding star rating to Layout ViewDimension: $widgetParams"
        }

        val params = LinearLayout.LayoutParams(widgetParams.width, widgetParams.height)

        // Layout params are adjusted for the parent orientation and style before the margins are
        // set on them.
        applyLayoutParams(params, parentOrientation, style)
        val margin = calculateMarginValues(data.dimensions.screen, style.margin)
        params.setMargins(margin.left, margin.top, margin.right, margin.bottom)
        ratingBar.layoutParams = params

        // A fresh drawable is always applied to the bar; the background image is added to it only
        // when the style has one.
        val drawable = GradientDrawable()
        style.background?.let { background ->
            applyBackgroundImage(
                background,
                drawable,
                data.density
            )
        }
        applyBackground(drawable, ratingBar)
        data.sdkInstance.logger.log(message = logRating(payload, isCreationCompleted = true))
        return ratingBar
    }
}

/**
 * A null isCreationCompleted gives the start message; any non-null value, including false, gives
 * the completion message.
 */
private fun RatingWidget.logRating(
    payload: WidgetPayload,
    isCreationCompleted: Boolean? = null
): () -> String = {
    if (isCreationCompleted == null) "$logTag create(): Will create image widget, payload: $payload"
    else "$logTag create(): widget: $payload creation completed"
}
