// Stands in for the messaging SDK's notification action button (its push-base module is in no
// file): its title and id and the action it runs, in the name/value form of
// PushPayloadHandler.transformActionPayload (null when the payload's action is not known).
package template

import org.json.JSONObject

class PushActionItem(val action: JSONObject?, val title: String, val actionId: String)
