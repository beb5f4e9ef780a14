/*
 * Keeps a user's identifier map in the session handler's store, with `counters` holding the
 * current map and `headers` the previous one. aliasUser writes the alias as uid into the current
 * map and oldUid into the previous map, then updates the handler's uid and tracks an identity
 * event. trackUserAttribute turns one attribute into a single-entry identifier. It skips blank or
 * unchanged input; otherwise it stores or merges the entry, updates uid when present, calls
 * onSuccess, notifies CalveTor and tracks the event. Both flows catch and log failures, so
 * onSuccess is skipped if something throws before it.
 */
package app.identity.logs

import analytics.reports.IdentityEvent
import analytics.reports.IdentityHelper
import android.content.Context
import app.analytics.PushHelper
import app.config2.Attribute
import app.config2.PropertyType
import app.config2.SdkInstanceContext
import app.consent.CalveTor
import app.util.getDataType
import core.internal.StandardAttributes

internal class UserAttributeManager(private val sdkInstance: SdkInstanceContext) {

    /**
     * Example: stored {uid=a, email=x}, oldUid "a", alias "b" gives counters {uid=b, email=x} and
     * headers {uid=a, email=x}; oldUid may be null and is stored as such.
     */
    fun aliasUser(context: Context, oldUid: String?, alias: String) {
        try {
            sdkInstance.logger.log(message = {
                "$TAG aliasUser() : current uid: $oldUid, alias: $alias"
            })
            val sessionHandler = PushHelper.getSessionHandler(context, sdkInstance)
            val sessionDataController = sessionHandler.store
            IdentityHelper.prepare(context, sdkInstance)
            // A missing stored map counts as empty, so a user with no identifiers ends up with
            // only the uid entry in each map.
            val existingUserAttributes = sessionDataController.counters ?: emptyMap()

            // identifiers with the alias as uid
            val identifier = buildMap {
                putAll(existingUserAttributes)
                // Put after putAll, so the alias overwrites any stored uid.
                put("uid", alias)
            }
            identifier.apply {
                sdkInstance.logger.log(message = {
                    "alias user identity updated: $this"
                })
                sessionDataController.counters = this
            }

            // identifiers with the previous uid
            val identity = buildMap {
                putAll(existingUserAttributes)
                put("uid", oldUid)
            }
            identity.apply {
                sdkInstance.logger.log(message = {
                    "alias user identifier map updated: $this"
                })
                sessionDataController.headers = this
            }

            // The handler's uid changes only after both maps are written.
            sessionHandler.updateUid(identity = alias)
            IdentityHelper.track(context, sdkInstance, IdentityEvent.USER_IDENTIFIER_SET_OR_UPDATE, true)
        } catch (throwable: Throwable) {
            sdkInstance.logger.log(priority = 1, throwable = throwable, message = {
                "aliasUser() "
            })
        }
    }

    fun trackUserAttribute(context: Context, attribute: Attribute, onSuccess: () -> Unit) {
        sdkInstance.logger.log(message = { "$TAG trackUserAttribute() : Attribute: $attribute" })
        // Standard aliases map the attribute name to its stored key, falling back to the raw name.
        // This runs before the try, so an exception here reaches the caller.
        val identifier = mapOf(
            (StandardAttributes.aliases[attribute.name] ?: attribute.name) to attribute.value.toString()
        )
        try {
            sdkInstance.logger.log {
                "trackUserAttribute() : Identifier $identifier"
            }
            val sessionHandler = PushHelper.getSessionHandler(context, sdkInstance)
            val sessionDataController = sessionHandler.store
            val existingUserAttribute = sessionDataController.counters
            sdkInstance.logger.log(4, null, { existingUserAttribute }) {
                "trackUserAttribute() : Existing identifiers: $existingUserAttribute"
            }

            // The identifier has one entry, so this leaves either that entry or nothing.
            val newIdentifier: Map<String, String> = identifier
                .filterKeys { !it.isBlank() }
                .filterValues { !it.isBlank() }

            // Blank name or value: onSuccess runs and nothing is stored or tracked.
            if (newIdentifier.isEmpty()) {
                sdkInstance.logger.log(
                    message = { "$TAG updateIdentifier() : No valid identifiers" }
                )
                onSuccess()
                return
            }

            // no identifiers stored yet
            if (existingUserAttribute == null) {
                sdkInstance.logger.log(
                    message = { "$TAG updateIdentifier() : No identifiers stored, setting identifiers" }
                )

                IdentityHelper.prepare(context, sdkInstance)
                sessionDataController.counters = newIdentifier
                // The uid changes only when the resolved name is "uid".
                newIdentifier["uid"]?.let {
                    sessionHandler.updateUid(it)
                }
                onSuccess()
                CalveTor.notifyUserIdentitySet(sdkInstance, newIdentifier)
                IdentityHelper.track(context, sdkInstance, IdentityEvent.USER_IDENTIFIER_SET_OR_UPDATE, true)
                return
            }

            // check if the update is valid, ie at least one identifier different from the previous set
            val isValidUpdate = newIdentifier.any { (key, value) ->
                existingUserAttribute[key] != value
            }

            // Same value already stored: onSuccess runs with no store write, notification or
            // event.
            if (!isValidUpdate) {
                onSuccess()
                sdkInstance.logger.log {
                    "$TAG updateIdentifier() : Identifiers already exist, ignoring the update"
                }
                return
            }

            if (existingUserAttribute != newIdentifier) {
                sdkInstance.logger.log(message = { "$TAG updateIdentifier() : Updating identifiers" })
                IdentityHelper.prepare(context, sdkInstance)
                // The stored map is saved as the previous set before the merge replaces it.
                sessionDataController.headers = existingUserAttribute

                // New values overwrite shared keys. Example: {uid=a, email=x} plus {email=y} gives
                // {uid=a, email=y}.
                val identifierMap = buildMap<String, Any> {
                    putAll(existingUserAttribute)
                    putAll(newIdentifier)
                }

                identifierMap.apply {
                    sdkInstance.logger.log(4, null, { this }) {
                        "$TAG updateIdentifier() : identifier map: $this"
                    }
                    sdkInstance.logger.log {
                        "$TAG updateIdentifier() : new identity: $this"
                    }
                    sessionDataController.counters = this
                }

                newIdentifier["uid"]?.let {
                    sessionHandler.updateUid(it)
                }
                // onSuccess runs before notify and track, so a failure in those is only logged
                // after success was reported.
                onSuccess()

                // Listeners receive the full merged map, not just the changed entry, together with
                // the prior map.
                CalveTor.notifyUserIdentityUpdated(
                    sdkInstance,
                    newAttributes = identifierMap,
                    oldAttributes = existingUserAttribute
                )
                IdentityHelper.track(context, sdkInstance, IdentityEvent.USER_IDENTIFIER_SET_OR_UPDATE, true)
            }
        } catch (throwable: Throwable) {
            sdkInstance.logger.log(
                priority = 1,
                message = { "$TAG updateIdentifier() : " },
                throwable = throwable
            )
        }
    }

    /**
     * Non-string values are rejected before the config is read. The name goes through the same
     * alias lookup as trackUserAttribute, so the allow-list is checked against stored key names.
     */
    internal fun isStringAttributeAllowed(attribute: Attribute): Boolean {
        // Check if datatype of attribute is string
        if (attribute.value.getDataType() != PropertyType.STRING) return false
        val name: String = StandardAttributes.aliases[attribute.name] ?: attribute.name
        val isAttributeAllowed: Boolean = sdkInstance.config.attributeConfig.allowedAttributes.contains(name)
        return isAttributeAllowed
    }
}

/**
 * Prefix used by most, not all, of this manager's log messages.
 */
private const val TAG = "Identify_"
