// Stands in for the messaging SDK's logout event handler (src/main/java/app/logout/LogoutEventHandler.kt,
// left out: the SDK's event system and logout handler that it listens to and calls are in no
// file): the owner type of kind 18 of app/push/notification/DynamicLogMessage, which checks only
// the owner's type.
package app.logout

internal class LogoutEventHandler
