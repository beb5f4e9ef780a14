/*
 * Runnable that loads an image into an ImageView through Glide in two stages. It first picks the
 * request type: a Bitmap source is requested as a bitmap, and any other source as a GIF, but only
 * when isLoadable is true. It then applies a rounded-corner transformation built from the image
 * asset and corner radius, loads the source and binds it to the view. Each stage logs its own
 * failure and stops without rethrowing.
 */
package inapp

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import app.config2.SdkInstanceContext
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import transformations.RoundedCornersTransformation
import model.ImageAsset

internal class ImageLoaderTask(val context: Context, val sdkInstance: SdkInstanceContext, val src: Any, val imageView: ImageView, val transformation: ImageAsset?, val cornerRadius: Float, val isLoadable: Boolean) : Runnable {
    override fun run() {
        var requestManager: RequestBuilder<*>
        try {
            val glideRequests = Glide.with(context)
            if (src is Bitmap) {
                sdkInstance.logger.log { "$TAG loadImage(): Loading bitmap image" }
                requestManager = glideRequests.asBitmap()
            } else {
                // A non-Bitmap source with isLoadable false throws here, so the catch below logs
                // it before any request is built.
                if (!isLoadable) {
                    throw Exception("loadImage(): src type is not supported")
                }
                sdkInstance.logger.log { "$TAG loadImage(): src is GIF, loading. " }
                requestManager = glideRequests.asGif()
            }
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) {
                "$TAG loadImage(): Exception while loading Image."
            }
            // Returning here keeps the second stage from running without an assigned request
            // builder.
            return
        }
        try {
            requestManager.transform(
                RoundedCornersTransformation(
                    transformation,
                    cornerRadius
                )
            ).load(src).into(imageView)
            sdkInstance.logger.log { "$TAG loadImage(): Loaded Image." }
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) {
                "$TAG loadImage(): Exception while loading Image."
            }
        }
    }
}
