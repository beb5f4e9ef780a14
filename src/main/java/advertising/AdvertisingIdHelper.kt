/*
 * Reads the device advertising ID through Play Services and wraps it in a ValueScanner with the
 * limit-tracking flag. A missing Play Services is logged at level 1 with its own message, and any
 * other throwable is logged with its stack. Both cases return null.
 */
package advertising

import android.content.Context
import app.logging.SdkLogger
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import parse.value.ValueScanner

internal object AdvertisingIdHelper {

    fun getAdvertisingInfo(context: Context): ValueScanner? {
        return try {
            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
            val id = adInfo.id

            // A null or empty ID returns null, so no scanner is built.
            if (id.isNullOrEmpty()) {
                return null
            }

            // The limit-tracking flag is passed as 1 when enabled and 0 otherwise.
            val limitAdTracking = if (adInfo.isLimitAdTrackingEnabled) 1 else 0

            ValueScanner(id, limitAdTracking, 2)
        } catch (gpsException: GooglePlayServicesNotAvailableException) {
            SdkLogger.coreLogger.log(level = 1, message = GpsMissingMessage)
            null
        } catch (exception: Throwable) {
            SdkLogger.coreLogger.log(level = 1, throwable = exception, message = AdIdErrorMessage)
            null
        }
    }
}
