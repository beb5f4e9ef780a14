// Stands in for the messaging SDK's in-app lifecycle event type (in no file).
package campaignstate

/** What happened to an in-app: shown or dismissed. */
enum class LifecycleType { SHOWN, DISMISS }
