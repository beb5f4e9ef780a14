// Stands in for a log of the messaging SDK's in-app controller (in no file).
package lifecycle

import inapp.InAppController

class CampaignLifecycle(private val controller: InAppController, private val value: Boolean, private val kind: Int) :
    () -> String {
    override fun invoke(): String = when (kind) {
        4 -> "InApp_9.1.0_InAppController setAppBackground() : isAppBackground: $value"
        else -> "InApp_9.1.0_InAppController : $value"
    }
}
