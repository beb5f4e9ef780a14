// Stands in for the messaging SDK's retry request, which app/service/TrackingService.java takes; the model
// is in no file and nothing reads its members.
package app.model

class RetryRequest
