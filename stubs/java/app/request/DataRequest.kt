// Stands in for the messaging SDK's request model that carries the integrations meta (its request
// models are in no file), with what app/service/PayloadBuilder.buildDataPayload reads.
package app.request

class DataRequest(val baseRequest: ApiRequest, val integrations: List<*>)
