// Stands in for the messaging SDK's in-app image loader (its in-app runtime is not in the tree), as
// app/inapp2/InAppWidgetStore calls it for a close button's image.
package app.images

import android.content.Context
import android.graphics.Bitmap
import app.config2.SdkInstanceContext
import binding.AddressGroupBinding

class ImageLoader(private val context: Context, private val sdkInstance: SdkInstanceContext) {

    val tag = "InApp_9.1.0_ImageLoader"

    /** The image at [url] of the campaign [campaignId], or null where there is none or it can't be had. */
    fun getImageFromUrl(context: Context, url: String?, campaignId: String): Bitmap? = try {
        AddressGroupBinding(url ?: "").getBitmapFromUrl(sdkInstance)
    } catch (t: Throwable) {
        sdkInstance.logger.log(1, t) { "$tag getImageFromUrl() : campaign $campaignId, $url" }
        null
    }
}
