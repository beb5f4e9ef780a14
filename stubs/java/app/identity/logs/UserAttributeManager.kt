// Stands in for the messaging SDK's user identity handler (src/main/java/app/identity/logs/UserAttributeManager.kt),
// whose identity helper, standard-attribute names and notifier calls the tree doesn't hold: it keeps
// the alias that core.internal.AttributeTask hands it.
package app.identity.logs

import android.content.Context
import app.analytics.PushHelper
import app.config2.SdkInstanceContext

/** The user identity handler of one SDK instance. */
class UserAttributeManager(@JvmField val sdkInstance: SdkInstanceContext) {

    /**
     * Makes [newUniqueId] the user's unique id: the stored identifiers take it as their uid, and the
     * previous identifiers keep [oldUniqueId].
     */
    fun aliasUser(context: Context, oldUniqueId: String?, newUniqueId: String) {
        try {
            sdkInstance.logger.log { "Identify_ aliasUser() : current uid: $oldUniqueId, alias: $newUniqueId" }
            val sessionHandler = PushHelper.getSessionHandler(context, sdkInstance)
            val store = sessionHandler.localRepository
            val existing: Map<String, Any?> = store.getUserIdentifiers() ?: emptyMap()
            store.storeUserIdentifiers(existing + ("uid" to newUniqueId))
            store.storePreviousUserIdentifiers(existing + ("uid" to oldUniqueId))
            sessionHandler.updateUid(newUniqueId)
        } catch (throwable: Throwable) {
            sdkInstance.logger.log(1, throwable) { "Identify_ aliasUser() : " }
        }
    }
}
