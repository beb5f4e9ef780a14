// Stands in for the messaging SDK's user-attribute handler type, which the identity log messages
// (UserIdentityLog, AttributeSyncLog) and core.internal.AttributeTask name as their owner; the
// tree's handler is app.analytics.UserDataCoordinator (LifecycleModule.userAttributeHandler), which
// implements it.
package app.identity.logs

import android.content.Context
import app.config2.Attribute
import app.config2.SdkInstanceContext
import app.config3.SdkConfig
import app.entity.AttributeEntity

/** The handler that records the user attributes of one SDK instance. */
interface UserAttributeHandler {

    /** The SDK instance whose user attributes are recorded. */
    val sdkInstance: SdkInstanceContext

    /** The instance's user identity handler. */
    val manager: UserAttributeManager

    /** Stores [attribute] for the instance, to go with its next batch; on the instance's task thread. */
    fun storeAttribute(context: Context, attribute: Attribute)

    /**
     * Keeps [attribute] (an attribute as it is sent) in the instance's attribute cache unless it is
     * the [saved] one already, or when [force] is set; as ClearUserAttributeAction runs it.
     */
    fun processAttribute(context: Context, config: SdkConfig, attribute: AttributeEntity, saved: AttributeEntity, force: Boolean, name: String)

    /**
     * Tracks [attribute] unless [entity], the attribute as it would be sent, is the [saved] one
     * already; as ClearUserIdentityAction runs it.
     */
    fun trackAttribute(context: Context, attribute: Attribute, config: SdkConfig, entity: AttributeEntity, saved: AttributeEntity)

    companion object {
        /** Whether [value] may be a unique id: a String, Int, Long or Double (the types its logs name). */
        fun isValidValue(value: Any?): Boolean = value is String || value is Int || value is Long || value is Double
    }
}
