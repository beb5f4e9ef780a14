// Stands in for a class of the messaging SDK's push-base module (in no file) that NotificationHandler
// creates while it shows a push; creating it does nothing else.
package app.push.notification

class RestApiForDownPlayKt
