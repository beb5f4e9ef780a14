// Stands in for the messaging SDK's user identity handler (src/main/java/app/identity/logs/UserAttributeManager.kt),
// whose identity, attribute and event modules the tree doesn't hold; callers use only its type and instance.
package app.identity.logs

import app.config2.SdkInstanceContext

/** The user identity handler of one SDK instance. */
internal class UserAttributeManager(@JvmField val sdkInstance: SdkInstanceContext)
