/*
 * Creates the campaigns core handler by reflection when its module is present. If instantiation
 * throws anything, it returns null and logs a not-found message at level 3.
 */
package moengage.campaigns

import com.moengage.campaigns.core.internal.CampaignsCoreHandlerImpl
import app.logging.SdkLogger

object CampaignsCoreHandlerLoader : () -> CampaignsCoreHandlerImpl? {

    override fun invoke(): CampaignsCoreHandlerImpl? {
        var instance: CampaignsCoreHandlerImpl? = null
        try {
            // newInstance needs a public no-argument constructor, and any failure, including a
            // missing class, lands in the catch.
            val uninitializedInstance = CampaignsCoreHandlerImpl::class.java.newInstance()
            if (uninitializedInstance is CampaignsCoreHandlerImpl) {
                instance = uninitializedInstance
            }
        } catch (ignored: Throwable) {
            SdkLogger.print(3, message = ModuleNotFoundMessage)
        }
        return instance
    }
}
