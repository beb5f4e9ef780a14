// Stands in for the messaging SDK's push payload transformer (its push-base module is in no file),
// which PushPayloadHandler.transformActionPayload creates and does not use; the transform is its own.
package parser

class PayloadTransformer
