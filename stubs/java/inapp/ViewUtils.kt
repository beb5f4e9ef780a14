// Stands in for the messaging SDK's in-app view helpers (not in the tree); only what the trigger-evaluation classes,
// the image loaders (GifLoadTask, ImageLoaderTask) and the storage marshaller's showInApp in the build call.
package inapp

import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.widget.ImageView
import app.config2.SdkInstanceContext
import app.config2.ViewDimension
import app.nortavan.CurrentState
import com.bumptech.glide.Glide
import kl.ScreenConfig
import model.ImageAsset
import java.io.File
import app.datacenter.AnalyticsParams
import campaign.CampaignContext

/** The log tag of the in-app view helpers. */
internal const val TAG = "InApp_9.1.0_Utils"

internal object ViewUtils {

    /** Whether there is a screen to show an in-app on: an activity of the app has started and is not finishing. */
    fun canShowInApp(context: Context, sdkInstance: SdkInstanceContext): Boolean =
        ActivityTracker.currentActivity()?.isFinishing == false

    /** The screen the user is on and the in-app contexts set for the instance. */
    fun getCurrentState(sdkInstance: SdkInstanceContext): CurrentState = CurrentState(
        ActivityTracker.currentActivityName() ?: "",
        InstanceRegistry.getInAppController(sdkInstance).context.toMutableSet<String?>()
    )

    /**
     * Shows the GIF [file] of a campaign's image [mediaAsset] in [imageView], animated ([isGif]) or as its first
     * frame.
     */
    fun loadGif(
        imageRatio: Float,
        context: Context,
        imageView: ImageView,
        sdkInstance: SdkInstanceContext,
        mediaAsset: ImageAsset,
        file: File,
        isGif: Boolean
    ) {
        sdkInstance.logger.log { "$TAG loadGif(): ${file.name}, ratio: $imageRatio" }
        if (isGif) {
            Glide.with(context).asGif().load(file).into(imageView)
        } else {
            Glide.with(context).asBitmap().load(file).into(imageView)
        }
    }

    /** The screen in-apps are created for: its size in pixels and the height of the status bar. */
    fun getViewCreationMeta(context: Context): ScreenConfig {
        val resources = context.resources
        val statusBarId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return ScreenConfig(
            ViewDimension(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels),
            if (statusBarId > 0) resources.getDimensionPixelSize(statusBarId) else 0
        )
    }

    /** The size [view] takes when measured without limits. */
    fun getViewDimension(view: View): ViewDimension = view.getViewDimension()

    /** The size [view] takes when measured without limits, as the widget store reads it. */
    fun getUnspecifiedViewDimension(view: View): ViewDimension = view.getViewDimension()

    /** The screen's orientation, a [Configuration] orientation. */
    fun getCurrentOrientation(context: Context): Int = context.resources.configuration.orientation

    /** Whether the [Configuration] orientation [currentOrientation] is one of [supportedOrientations] (by name). */
    fun canShowInOrientation(currentOrientation: Int, supportedOrientations: Set<String>): Boolean {
        val name = when (currentOrientation) {
            Configuration.ORIENTATION_PORTRAIT -> "portrait"
            Configuration.ORIENTATION_LANDSCAPE -> "landscape"
            else -> return false
        }
        return supportedOrientations.any { it.equals(name, ignoreCase = true) }
    }

    /** The screen the user is on, as the in-app test events record it. */
    fun currentState(sdkInstance: SdkInstanceContext): CurrentState = getCurrentState(sdkInstance)

    /** Adds the campaign's id, name and context to the attributes of an in-app event. */
    fun addAttributes(params: AnalyticsParams, campaignId: String, campaignName: String, campaignContext: CampaignContext?) {
        params.addAttribute(campaignId, "campaign_id")
        params.addAttribute(campaignName, "campaign_name")
        campaignContext?.let { params.addAttribute(it.formattedCampaignId, "cid") }
    }
}
