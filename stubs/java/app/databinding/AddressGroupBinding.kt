// Stands in for the messaging SDK's report-batch data under the name app/service/PayloadBuilder
// imports (the model is in no file): the batch body, its meta (app/databinding/RecipientBinding)
// and the query params.
package app.databinding

import org.json.JSONObject

class AddressGroupBinding(val body: JSONObject?, val meta: RecipientBinding, val queryParams: JSONObject)
