/*
 * Sends user attributes, aliases, unique ids, install or update status and events to an analytics
 * SDK instance. The instance is looked up by appId or taken as the default, and each public method
 * returns silently when no instance exists. Attribute calls go through the lifecycle module's
 * coordinator, and their failures are caught and logged at level 1. Events and install updates are
 * not run in place but wrapped in a PendingTask and handed to sdkCore.execute.
 * setStringUserAttribute checks and parses the string first, then sends the result on through
 * setUserAttributeForApp.
 */
package analytics.wrapper

import android.content.Context
import app.analytics.PushHelper
import app.analytics.SdkInstanceManager
import app.config2.Attribute
import app.config2.SdkInstanceContext
import app.datacenter.AnalyticsParams
import app.lifecycle2.LifecycleScopes
import app.lifecycle2.TrackEventTask
import app.logging.SdkLogger
import app.models.AppChangeType
import app.pool.PendingTask
import core.AttributeValueParser
import core.EventDispatcher
import tasks.Task

object AnalyticsBridge {
    fun setAlias(context: Context, alias: Any, appId: String) {
        // An unknown appId ends the call here, so nothing is set or logged.
        val sdkInstance = SdkInstanceManager.getInstance(appId) ?: return
        val moduleInstance = PushHelper.lifecycleModuleFor(sdkInstance)
        // The attribute type comes from the runtime type of alias via
        // LifecycleScopes.attributeTypeOf.
        val userAlias = Attribute(
            name = "USER_ATTRIBUTE_UNIQUE_ID",
            value = alias,
            attributeType = LifecycleScopes.attributeTypeOf(alias)
        )
        try {
            moduleInstance.coordinator.setPublicAlias(
                context,
                userAlias
            )
        } catch (e: Throwable) {
            // The logger gets a lambda, so the message is built only when it is logged, and the
            // error is never rethrown.
            moduleInstance.instanceContext.logger.log(1, e) {
                "Core_MoEAnalyticsHelper setAlias() : "
            }
        }
    }

    /**
     * Uses the default instance. The task is named "INSTALL_UPDATE_TASK" and passes true, while
     * the event tasks below pass false.
     */
    fun reportInstallUpdate(context: Context, status: AppChangeType) {
        val sdkInstance = SdkInstanceManager.defaultInstance ?: return
        val moduleInstance = PushHelper.lifecycleModuleFor(sdkInstance)
        val controllerInstance = moduleInstance.instanceContext
        try {
            // The try covers only the call to execute. It does not cover work the task does later.
            controllerInstance.sdkCore.execute(
                PendingTask("INSTALL_UPDATE_TASK", true, Task.InstallUpdate(moduleInstance, context, status))
            )
        } catch (e: Throwable) {
            controllerInstance.logger.log(1, e) {
                "Core_MoEAnalyticsHelper reportInstallUpdate() : "
            }
        }
    }

    /**
     * The caller passes the instance, so there is no lookup and no early return for a missing
     * instance.
     */
    internal fun setUniqueId(
        context: Context,
        uniqueId: Any,
        instance: SdkInstanceContext
    ) {
        val sdkInstance = instance
        val moduleInstance = PushHelper.lifecycleModuleFor(sdkInstance)
        val userUniqueId = Attribute(
            name = "USER_ATTRIBUTE_UNIQUE_ID",
            value = uniqueId,
            attributeType = LifecycleScopes.attributeTypeOf(uniqueId)
        )
        try {
            moduleInstance.coordinator.setPublicUniqueId(
                context,
                userUniqueId
            )
        } catch (e: Throwable) {
            moduleInstance.instanceContext.logger.log(1, e) {
                "Core_MoEAnalyticsHelper setUniqueId() : "
            }
        }
    }

    /**
     * setUserAttribute and setUserAttributeForApp both pass through here. It catches only what
     * setPublicAttribute throws.
     */
    internal fun trackUserAttribute(
        context: Context,
        attribute: Attribute,
        instance: SdkInstanceContext
    ) {
        val sdkInstance = instance
        val moduleInstance = PushHelper.lifecycleModuleFor(sdkInstance)
        try {
            moduleInstance.coordinator.setPublicAttribute(context, attribute)
        } catch (e: Throwable) {
            moduleInstance.instanceContext.logger.log(1, e) {
                "Core_MoEAnalyticsHelper trackUserAttribute() : "
            }
        }
    }

    fun setUserAttribute(context: Context, attributeValue: Any?, attributeName: String) {
        // An attribute has no null value, so a null value is not tracked.
        if (attributeValue == null) return
        // Only the default instance is used; an appId cannot be given here.
        val sdkInstance = SdkInstanceManager.defaultInstance ?: return
        try {
            trackUserAttribute(
                context,
                Attribute(
                    name = attributeName,
                    value = attributeValue,
                    attributeType = LifecycleScopes.attributeTypeOf(attributeValue)
                ),
                sdkInstance
            )
        } catch (e: Throwable) {
            // This catch covers building the Attribute and attributeTypeOf, which run before
            // trackUserAttribute's own try.
            sdkInstance.logger.log(1, e, message = SetUserAttributeLogger)
        }
    }

    /**
     * Nothing here is in a try block, so an exception from attributeTypeOf reaches the caller. For
     * setStringUserAttribute, its own catch handles it.
     */
    fun setUserAttributeForApp(
        attributeValue: Any,
        context: Context,
        attributeName: String,
        appId: String
    ) {
        val sdkInstance = SdkInstanceManager.getInstance(appId) ?: return
        trackUserAttribute(
            context,
            Attribute(
                name = attributeName,
                value = attributeValue,
                attributeType = LifecycleScopes.attributeTypeOf(attributeValue)
            ),
            sdkInstance
        )
    }

    fun setStringUserAttribute(
        context: Context,
        attributeName: String,
        attributeValue: String,
        appId: String
    ) {
        try {
            // A value such as "   " is blank, so nothing is tracked.
            if (attributeValue.isBlank()) {
                return
            }
            // A string that fails EventDispatcher.isValid also returns, so only valid strings are
            // parsed and sent on.
            val dateValue = if (EventDispatcher.isValid(attributeValue)) {
                AttributeValueParser.parse(attributeValue)
            } else {
                return
            }
            setUserAttributeForApp(dateValue, context, attributeName, appId)
        } catch (e: Throwable) {
            SdkLogger.coreLogger.log(1, e, message = SetUserAttributeIsoDateFallbackLogger)
        }
    }

    /**
     * Unlike the attribute methods, nothing catches an exception thrown by execute.
     */
    fun trackEvent(
        context: Context,
        eventName: String,
        analyticsParams: AnalyticsParams
    ) {
        val sdkInstance = SdkInstanceManager.defaultInstance ?: return
        val sdkCore = sdkInstance.sdkCore
        sdkCore.execute(
            PendingTask("TRACK_EVENT", false, TrackEventTask(sdkInstance, context, eventName, analyticsParams))
        )
    }

    fun trackEventForApp(
        context: Context,
        eventName: String,
        analyticsParams: AnalyticsParams,
        appId: String
    ) {
        // Behaves like trackEvent, except that the instance is chosen by appId.
        val sdkInstance = SdkInstanceManager.getInstance(appId) ?: return
        val sdkCore = sdkInstance.sdkCore
        sdkCore.execute(
            PendingTask("TRACK_EVENT", false, TrackEventTask(sdkInstance, context, eventName, analyticsParams))
        )
    }

    /** Tracks [eventName] for the SDK instance of [appId]. */
    fun trackEvent(context: Context, eventName: String, analyticsParams: AnalyticsParams, appId: String) =
        trackEventForApp(context, eventName, analyticsParams, appId)
}
