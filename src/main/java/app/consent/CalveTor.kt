/*
 * Keeps one notifier per SDK instance id in each of three maps and creates it on first request.
 * Logout and identity callbacks fetch the core notifier for the instance, log, and then pass
 * observers an SdkEvent whose UserAttributes payload carries the wipe flag or the identifiers.
 * addListener registers on that same core notifier, so a listener only hears events raised for its
 * own instance id. Each map is guarded by synchronizing on the map itself, and no method here
 * removes an entry, so a notifier stays cached once it is created.
 */
package app.consent

import app.bag.EventNotifier
import app.bag.EventNotifierLog
import app.bag.EventType
import app.bag.SdkEvent
import app.bag.SdkEventListener
import app.config2.SdkInstanceContext
import app.identity.Identifiers
import app.identity.logs.IdentifierPayloadSupplier
import app.notify.NotifierIdentityLog
import app.state.StateNotifier
import app.calvetor.ActionNotifier
import app.tracking.UserIdentityLog
import app.user.UserAttributes
import java.util.LinkedHashMap

object CalveTor {

    /**
     * Keyed by instanceMeta.instanceId. A second SdkInstanceContext with the same id shares the
     * notifier built for the first context.
     */
    private val coreInstances = LinkedHashMap<String, EventNotifier>()

    private val pushInstances = LinkedHashMap<String, StateNotifier>()

    private val inAppInstances = LinkedHashMap<String, ActionNotifier>()

    /**
     * The event is sent with isDataModified false, while the matching completion event sends true.
     * The wipe flag reaches observers only through isNukeUserPushQueued on the payload.
     */
    fun onLogoutStarted(sdkInstance: SdkInstanceContext, isDataWiped: Boolean) {
        sdkInstance.logger.log(message = CalveTorLogoutStartedLog)
        getCoreInstance(sdkInstance).apply {
            this.sdkInstance.logger.log(message = EventNotifierLog(this, 4))
            notifyObservers(
                SdkEvent(
                    EventType.LOGOUT_STARTED,
                    isDataModified = false,
                    payload = UserAttributes(0).apply { isNukeUserPushQueued = isDataWiped }
                )
            )
        }
    }

    /**
     * Mirrors onLogoutStarted except for the event type and isDataModified being true.
     */
    fun onLogoutCompleted(sdkInstance: SdkInstanceContext, isDataWiped: Boolean) {
        sdkInstance.logger.log(message = CalveTorLogoutCompletedLog)
        getCoreInstance(sdkInstance).apply {
            this.sdkInstance.logger.log(message = EventNotifierLog(this, 3))
            notifyObservers(
                SdkEvent(
                    EventType.LOGOUT_COMPLETED,
                    isDataModified = true,
                    payload = UserAttributes(0).apply { isNukeUserPushQueued = isDataWiped }
                )
            )
        }
    }

    /**
     * Any throwable from adding the listener is logged rather than rethrown, so a failed
     * registration never reaches the caller.
     */
    fun addListener(sdkInstance: SdkInstanceContext, eventListener: SdkEventListener) {
        getCoreInstance(sdkInstance).apply {
            try {
                observers.add(eventListener)
            } catch (t: Throwable) {
                this.sdkInstance.logger.log(1, t, message = EventNotifierLog(this, 0))
            }
        }
    }

    /**
     * The first lookup takes the lock briefly. It is repeated under the lock so that concurrent first calls
     * for one id end with a single EventNotifier.
     */
    private fun getCoreInstance(sdkInstance: SdkInstanceContext): EventNotifier {
        val instanceId = sdkInstance.instanceMeta.instanceId
        var notifierInstance: EventNotifier? = synchronized(coreInstances) { coreInstances[instanceId] }
        if (notifierInstance != null) {
            return notifierInstance
        }
        synchronized(coreInstances) {
            notifierInstance = coreInstances[instanceId]
            if (notifierInstance != null) {
                return notifierInstance!!
            }
            // The new notifier is stored while the lock is still held, so the re-check above sees
            // it on any later call.
            coreInstances[instanceId] = EventNotifier(sdkInstance)
            return coreInstances[instanceId]!!
        }
    }

    /**
     * Uses the same two-step locked lookup as getCoreInstance, but on its own map and lock. A push
     * lookup therefore never waits on core or in-app lookups.
     */
    fun getPushInstance(sdkInstance: SdkInstanceContext): StateNotifier {
        val instanceId = sdkInstance.instanceMeta.instanceId
        var notifierInstance: StateNotifier? = synchronized(pushInstances) { pushInstances[instanceId] }
        if (notifierInstance != null) {
            return notifierInstance
        }
        synchronized(pushInstances) {
            notifierInstance = pushInstances[instanceId]
            if (notifierInstance != null) {
                return notifierInstance!!
            }
            pushInstances[instanceId] = StateNotifier(sdkInstance)
            return pushInstances[instanceId]!!
        }
    }

    /**
     * In-app notifiers follow the same per-id caching. The lock is inAppInstances, separate from
     * the other two maps.
     */
    fun getInAppInstance(sdkInstance: SdkInstanceContext): ActionNotifier {
        val instanceId = sdkInstance.instanceMeta.instanceId
        var notifierInstance: ActionNotifier? = synchronized(inAppInstances) { inAppInstances[instanceId] }
        if (notifierInstance != null) {
            return notifierInstance
        }
        synchronized(inAppInstances) {
            notifierInstance = inAppInstances[instanceId]
            if (notifierInstance != null) {
                return notifierInstance!!
            }
            inAppInstances[instanceId] = ActionNotifier(sdkInstance)
            return inAppInstances[instanceId]!!
        }
    }

    /**
     * Logged twice, once before the notifier is resolved and once against it. The payload is built
     * only from the new identifiers.
     */
    fun onUserIdentitySet(sdkInstance: SdkInstanceContext, identifiers: LinkedHashMap<String, Any>) {
        sdkInstance.logger.log(message = UserIdentityLog(identifiers))
        getCoreInstance(sdkInstance).apply {
            this.sdkInstance.logger.log(message = NotifierIdentityLog(this, identifiers))
            notifyObservers(
                SdkEvent(
                    EventType.USER_IDENTITY_SET,
                    isDataModified = true,
                    payload = UserAttributes(0).applyIdentifiers(identifiers)
                )
            )
        }
    }

    /**
     * Unlike onUserIdentitySet there is no log before resolving the notifier. The payload carries
     * both the old and the new identifiers.
     */
    fun  onUserIdentityUpdated(sdkInstance: SdkInstanceContext, oldIdentifiers: Identifiers, newIdentifiers: Map<String, Any?>) {
        getCoreInstance(sdkInstance).apply {
            this.sdkInstance.logger.log(message = IdentifierPayloadSupplier(this, oldIdentifiers, newIdentifiers))
            notifyObservers(
                SdkEvent(
                    EventType.USER_IDENTITY_UPDATED,
                    isDataModified = true,
                    payload = UserAttributes(0).applyIdentifiers(oldIdentifiers, newIdentifiers)
                )
            )
        }
    }
}
