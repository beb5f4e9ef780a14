// Stands in for the messaging SDK's image download helper (its module is in no file), whose log lines
// inapp/MiscLogger builds; the in-app image loader app/images/ImageLoader downloads through it.
package binding

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.config2.SdkInstanceContext
import app.logging.SdkLogger
import inapp.MiscLogger
import java.net.URL

/** Downloads the image at [imageUrl]. */
class AddressGroupBinding(val imageUrl: String) {

    /** The image, or null where the url is blank or the download fails. */
    fun getBitmapFromUrl(sdkInstance: SdkInstanceContext): Bitmap? {
        if (imageUrl.isBlank()) {
            SdkLogger.log(sdkInstance.logger, 0, null, null, MiscLogger(this, 17), 7)
            return null
        }
        return URL(imageUrl).openStream().use { BitmapFactory.decodeStream(it) }
    }
}
