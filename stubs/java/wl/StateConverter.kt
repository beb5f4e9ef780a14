// Stands in for the messaging SDK's converter of an in-app campaign's display state (its in-app runtime is not in the
// tree), as app/core/storage/DataMarshaller stores the state.
package wl

import inapp.campaign.model.CampaignState
import org.json.JSONObject

class StateConverter {

    /** The state as its stored JSON: "show_count", "last_show_time" and "is_clicked". */
    fun campaignStateToJson(state: CampaignState): JSONObject = JSONObject()
        .put("show_count", state.showCount)
        .put("last_show_time", state.lastShowTime)
        .put("is_clicked", state.isClicked)
}
