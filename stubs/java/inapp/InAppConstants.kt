// Stands in for the messaging SDK's in-app constants (not in the tree); only what the in-app classes in the build read.
package inapp

internal object InAppConstants {
    /** The in-app module's log tag, with its version. */
    const val TAG = "InApp_9.1.0"
}
