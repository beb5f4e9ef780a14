/*
 * Packages a handler.processAttribute call and all of its arguments as a plain () -> Unit, so the
 * call can be scheduled and run later.
 */
package app.identity.logs

import android.content.Context
import app.config3.SdkConfig as Messaging
import app.entity.AttributeEntity as UserAttribute

class ClearUserAttributeAction(
    private val handler: UserAttributeHandler,
    private val context: Context,
    private val settings: Messaging,
    private val name: UserAttribute,
    private val orderSyncAttribute: UserAttribute,
    private val forcePropSync: Boolean,
    private val purchaseSyncAttribute: String
) : () -> Unit {
    override fun invoke() {
        // Every argument here is fixed when the object is built, unlike the Ref-based track
        // action, which reads its attribute at run time.
        handler.processAttribute(context, settings, name, orderSyncAttribute, forcePropSync, purchaseSyncAttribute)
    }
}
