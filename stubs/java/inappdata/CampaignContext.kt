// Stands in for the messaging SDK's in-app lifecycle data (in no file): what the lifecycle listeners are handed.
package inappdata

import android.app.Activity

/** The [activity] the in-app shows on and the campaign's [selfHandledData]. */
class CampaignContext(val activity: Activity, val selfHandledData: SelfHandledData) {
    override fun toString(): String = "CampaignContext(activity=${activity.javaClass.name}, data=$selfHandledData)"
}
