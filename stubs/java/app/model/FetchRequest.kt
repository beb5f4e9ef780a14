// Stands in for the messaging SDK's fetch request, which app/service/TrackingService.java takes; the model
// is in no file and nothing reads its members.
package app.model

class FetchRequest
