package advertising

import android.content.Context
import app.logging.SdkLogger
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import n8.f_2
import parse.value.ValueScanner

internal object AdvertisingIdHelper {

    /**
     * Returns null for a missing or empty id and for any failure; never throws.
     */
    fun getAdvertisingInfo(context: Context): ValueScanner? {
        return try {
            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
            val id = adInfo.id

            if (id.isNullOrEmpty()) {
                return null
            }

            // The limit-ad-tracking flag is passed as 1 when enabled and 0 otherwise.
            val limitAdTracking = if (adInfo.isLimitAdTrackingEnabled) 1 else 0

            ValueScanner(id, limitAdTracking, 2)
        } catch (gpsException: f_2) {
            SdkLogger.coreLogger.log(level = 1, message = GpsMissingMessage)
            null
        } catch (exception: Throwable) {
            SdkLogger.coreLogger.log(level = 1, throwable = exception, message = AdIdErrorMessage)
            null
        }
    }
}
