// Stands in for the messaging SDK's test in-app session event (in no file).
package campaignstate

/** Why a test in-app session changes. */
enum class SessionEvent { SESSION_TIMEOUT, NEW_SESSION }
