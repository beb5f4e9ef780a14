// Stands in for the messaging SDK's event that starts an in-app sync (in no file).
package events

/** The SDK event [name] that asked for an in-app sync. */
data class SdkEvent(val name: String)
