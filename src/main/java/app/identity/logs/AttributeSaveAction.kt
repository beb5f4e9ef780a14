/*
 * Wraps a call to the handler's trackAttribute as a no-argument function object, so the call can
 * be handed off and run later.
 */
package app.identity.logs

import android.content.Context
import app.config2.Attribute
import app.config3.SdkConfig as Messaging
import app.entity.AttributeEntity as UserAttribute
import kotlin.jvm.internal.Ref

class ClearUserIdentityAction(
    private val handler: UserAttributeHandler, // Reference to the outer class
    private val context: Context,
    private val settings: Messaging,
    private val name: UserAttribute,
    private val orderSyncAttribute: UserAttribute,
    private val attribute: Ref.ObjectRef<Attribute>
) : () -> Unit {
    override fun invoke() {
        // Reads attribute.element when invoked, not when constructed, so a reassignment of the
        // shared Ref before running is what gets tracked.
        handler.trackAttribute(context, attribute.element, settings, name, orderSyncAttribute)
    }
}
