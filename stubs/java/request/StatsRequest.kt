// Stands in for the messaging SDK's in-app delivery-stats upload request (its request models are in
// no file), with what app/actions2's payload builder reads.
package request

import app.request.ApiRequest
import org.json.JSONObject

class StatsRequest(val baseRequest: ApiRequest, val statsBatch: StatsBatch) {

    /** The delivery stats of one upload, as inapp.DeliveryLogger records them. */
    class StatsBatch(val stats: JSONObject)
}
