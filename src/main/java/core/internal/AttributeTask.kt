/*
 * Runs one user-attribute update on a UserAttributeHandler taken from the coordinator's lazy
 * fallback, with the branch chosen by type. Type 0 checks the value and stores it as text, and
 * type 1 stores the attribute as given. Any other type treats the attribute as a unique id. That
 * branch checks that the feature is enabled and the value is valid, then compares the value with
 * the stored unique id. From there it stores the value, skips it, rejects it on blocked patterns,
 * or aliases the old id to the new one.
 */
package core.internal

import android.content.Context
import app.analytics.ProductGridScreen
import app.analytics.PushHelper
import app.config2.Attribute
import app.entity.AttributeEntity
import app.identity.logs.AttributeTrackingLog
import app.identity.logs.AttributePayloadLog
import app.identity.logs.UserAttributeHandler
import app.identity.logs.UserIdentityLog
import app.store.AppCoordinator
import app.analytics.IdentifierValidator
import app.lifecycle2.LifecycleScopes

/**
 * The type value picks the branch in run(). 0 validates and stores the value as text, 1 stores the
 * attribute unchanged, and any other number runs the unique-id flow.
 */
class AttributeTask(
    val owner: AppCoordinator,
    val context: Context,
    val attribute: Attribute,
    val type: Int,
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                // owner.fallback must be a Lazy that yields a UserAttributeHandler, otherwise this
                // cast throws a ClassCastException. This branch has no try block.
                val value = (owner.fallback as Lazy<*>).value as UserAttributeHandler

                value.sdkInstance.logger.log(4, null, AttributePayloadLog(attribute, 1), UserIdentityLog(value, 12))

                val rawValue = attribute.value

                if (!UserAttributeHandler.isValidValue(rawValue)) {
                    value.sdkInstance.logger.log(2, null, null, UserIdentityLog(value, 13))
                } else {
                    // The copy replaces the value with its string form, so an Int 42 is stored as
                    // "42".
                    value.storeAttribute(
                        context = context,
                        attribute = attribute.copy(value = rawValue.toString()),
                    )
                }
            }
            1 -> {
                val value = (owner.fallback as Lazy<*>).value as UserAttributeHandler

                // Unlike type 0, there is no validity check or string conversion here.
                value.storeAttribute(context, attribute)
            }
            else -> {
                val value = (owner.fallback as Lazy<*>).value as UserAttributeHandler

                val attributeValue = this.attribute.value

                try {
                    value.sdkInstance.logger.log(4, null, AttributePayloadLog(this.attribute, 0), UserIdentityLog(value, 7))

                    // Each early return here and below leaves nothing stored or aliased.
                    if (!ProductGridScreen.isEnabled(context, value.sdkInstance)) {
                        value.sdkInstance.logger.log(2, null, null, UserIdentityLog(value, 8))

                        return
                    }

                    if (!UserAttributeHandler.isValidValue(attributeValue)) {
                        value.sdkInstance.logger.log(2, null, null, UserIdentityLog(value, 9))

                        return
                    }

                    val attributeName = this.attribute.name
                    val stringAttributeValue = attributeValue.toString()
                    val currentTimeMillis = System.currentTimeMillis()
                    // The data type is derived from the original value, not from its string form.
                    val dataType = LifecycleScopes.dataType(attributeValue).toString()

                    val attributeEntity = AttributeEntity(
                        name = attributeName,
                        value = stringAttributeValue,
                        dataType = dataType,
                        timeStamp = currentTimeMillis,
                    )

                    val sessionHandler = PushHelper.getSessionHandler(context, value.sdkInstance)

                    // A null result means no unique id has been stored yet.
                    val userId = sessionHandler.localRepository.getUserUniqueId()

                    // first time user setting attribute
                    if (userId == null) {
                        value.storeAttribute(context, this.attribute)
                    } else if (userId == stringAttributeValue) {
                        // user Id is unique and do nothing if <user_id> and new unique id are same
                        value.sdkInstance.logger.log(2, null, null, UserIdentityLog(value, 10))
                    } else if (!IdentifierValidator().isValid(
                            stringAttributeValue,
                            // The remote config's blocked unique-id patterns (bUidR).
                            value.sdkInstance.config.network.events,
                        )
                    ) {
                        // A value matching a blocked pattern is only logged together with its
                        // entity. Nothing is stored and no alias is made.
                        value.sdkInstance.logger.log(2, null, null, AttributeTrackingLog(value, attributeEntity, 1))
                    } else {
                        // The old stored id is aliased to the new value before the entity is added
                        // to the session handler. For example, stored "a1" and new "b2" aliases a1
                        // to b2 and then records b2.
                        value.manager.aliasUser(
                            context = context,
                            oldUniqueId = userId,
                            newUniqueId = stringAttributeValue,
                        )
                        sessionHandler.addAttribute(attributeEntity)
                    }
                } catch (throwable: Throwable) {
                    // Anything thrown in this branch, including from storage and aliasing, is
                    // logged here instead of escaping run().
                    value.sdkInstance.logger.log(1, throwable, null, UserIdentityLog(value, 11))
                }
            }
        }
    }
}
