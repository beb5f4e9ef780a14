// Stands in for the messaging SDK's in-app module loader (src/main/java/inapp2/InAppManager.kt, left
// out: the module's handler class is in no file); here the in-app module is the stand-ins of
// stubs/java/inapp, reached through their instance registry.
package inapp2

import inapp.InstanceRegistry

internal object InAppManager {

    /** The in-app module: its stand-ins are in the build, so it is always there. */
    val handler: InstanceRegistry? = InstanceRegistry
}
