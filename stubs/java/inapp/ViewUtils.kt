// Stands in for the messaging SDK's in-app view helpers (not in the tree); only what the trigger-evaluation classes
// and the image loaders (GifLoadTask, ImageLoaderTask) in the build call.
package inapp

import android.content.Context
import android.widget.ImageView
import app.config2.SdkInstanceContext
import app.nortavan.CurrentState
import com.bumptech.glide.Glide
import model.ImageAsset
import java.io.File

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
}
