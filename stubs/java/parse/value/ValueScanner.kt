package parse.value

// Stand-in for the messaging SDK's advertising id holder (the SDK is not served by any registry):
// the id (input), 1 when the user limits ad tracking and 0 otherwise (pos), and the kind given with
// them, under the names that core.internal.PushPayloadHandler reads.
class ValueScanner(val input: String, val pos: Int, val kind: Int)
