// Stands in for the messaging SDK's in-app state store (not in the tree); only what the app's own code reads.
package store

/** The in-app state of one SDK instance. */
class InAppStateStore {
    /** The app contexts that context-bound in-app campaigns are matched against; the app sets none. */
    val context: Set<String> = emptySet()
}
