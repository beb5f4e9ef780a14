// Stands in for the messaging SDK's in-app image loading (its in-app runtime is not in the tree); only what the image
// nudge builder calls.
package app.util

import android.content.Context
import android.graphics.BitmapFactory
import android.widget.ImageView
import app.config2.SdkInstanceContext
import com.bumptech.glide.Glide
import kl.ScreenConfig
import java.io.File

object AccessibilityHelper {

    /** Shows the image [file] (a GIF animated) of a campaign of [templateType] in [imageView]. */
    fun loadImage(
        sdkInstance: SdkInstanceContext,
        context: Context,
        imageView: ImageView,
        file: File,
        templateType: String,
        viewCreationMeta: ScreenConfig
    ) {
        sdkInstance.logger.log { "InApp_9.1.0_Utils loadImage(): $templateType, ${file.name}, $viewCreationMeta" }
        if (file.name.endsWith(".gif", ignoreCase = true)) {
            Glide.with(context).asGif().load(file).into(imageView)
        } else {
            imageView.setImageBitmap(BitmapFactory.decodeFile(file.absolutePath))
        }
    }
}
