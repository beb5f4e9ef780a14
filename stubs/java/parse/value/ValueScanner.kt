package parse.value

// Stand-in for the messaging SDK's advertising id holder (the SDK is not served by any registry):
// the id, 1 when the user limits ad tracking and 0 otherwise, and the kind given with them.
class ValueScanner(val id: String, val limitAdTrackingEnabled: Int, val kind: Int)
