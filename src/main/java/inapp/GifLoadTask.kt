/*
 * Logs a fixed loading message, then passes the image view, file, asset, ratio and SDK instance to
 * ViewUtils.loadGif with the final flag set to true. It runs anywhere a no-argument lambda is
 * accepted.
 */
package inapp

import android.content.Context
import android.widget.ImageView
import app.config2.SdkInstanceContext
import model.ImageAsset
import java.io.File

internal class GifLoadTask(
    private val sdkInstance: SdkInstanceContext,
    private val context: Context,
    private val image: ImageView,
    private val file: File,
    private val mediaAsset: ImageAsset,
    private val imageRatio: Float
) : Function0<Unit> {
    override fun invoke() {
        sdkInstance.logger.log(message = LoadGifMessage)
        ViewUtils.loadGif(
            imageRatio,
            context,
            image,
            sdkInstance,
            mediaAsset,
            file,
            true
        )
    }
}
