package app.analytics

import android.content.Context
import app.config2.Attribute
import app.config2.SdkInstanceContext
import app.config3.SdkConfig
import app.datacenter.AnalyticsParams
import app.entity.AttributeEntity
import app.identity.logs.AttributeSkip
import app.identity.logs.UserAttributeHandler
import app.identity.logs.UserAttributeManager
import app.lifecycle2.TrackEventTask
import app.pool.PendingTask
import app.store.AppCoordinator
import core.internal.AttributeTask
import java.util.Date

/**
 * Records the user data the app sets on an SDK instance, on the instance's task thread: each
 * attribute is kept in the instance's attribute cache (the unique id also as the user's id) and
 * stored as a user-attribute event, so the instance sends it with its next batch. Nothing is
 * recorded while the instance is disabled.
 */
class UserDataCoordinator(override val sdkInstance: SdkInstanceContext) : UserAttributeHandler {

    val tag = "Core_UserDataCoordinator"

    override val manager: UserAttributeManager by lazy { UserAttributeManager(sdkInstance) }

    /** Stores the attribute right away; the caller is on the instance's task thread. */
    override fun storeAttribute(context: Context, attribute: Attribute) = store(context, attribute, "storeAttribute")

    /** The instance's data-tracking handler, whose attribute tasks set the unique id and the alias. */
    private val dataTracking: AppCoordinator by lazy { AppCoordinator(sdkInstance) }

    /** An alias replaces the user's unique id (an [AttributeTask] of the alias kind). */
    fun setPublicAlias(context: Context, attribute: Attribute) = runAttributeTask(context, attribute, 2, "SET_ALIAS")

    /** The unique id is stored as its text (an [AttributeTask] of kind 0). */
    fun setPublicUniqueId(context: Context, attribute: Attribute) = runAttributeTask(context, attribute, 0, "SET_UNIQUE_ID")

    fun setPublicAttribute(context: Context, attribute: Attribute) = record(context, attribute, "setPublicAttribute")

    /** Tracks a user attribute; the context must be given. */
    fun trackAttribute(context: Context?, attribute: Attribute) = record(context!!, attribute, "trackAttribute")

    /** Tracks a user attribute that the app set ([isPublic]) or the SDK itself. */
    fun trackUserAttribute(context: Context, attribute: Attribute, isPublic: Boolean) =
        if (isPublic) setPublicAttribute(context, attribute) else trackAttribute(context, attribute)

    /**
     * Keeps [attribute] in the attribute cache when it differs from the [saved] one or [force] is
     * set; the caller is on the instance's task thread. The remote config and [name] are not read:
     * what the SDK checks them against is in no file.
     */
    override fun processAttribute(
        context: Context, config: SdkConfig, attribute: AttributeEntity, saved: AttributeEntity, force: Boolean, name: String
    ) {
        if (force || !isTracked(attribute, saved)) {
            PushHelper.getSessionHandler(context, sdkInstance).addAttribute(attribute)
        }
    }

    /**
     * Stores [attribute] unless [entity] has the value and kind of the [saved] one, which the
     * server has already; the caller is on the instance's task thread. The remote config is not
     * read: what the SDK checks it against is in no file.
     */
    override fun trackAttribute(context: Context, attribute: Attribute, config: SdkConfig, entity: AttributeEntity, saved: AttributeEntity) {
        if (isTracked(entity, saved)) {
            sdkInstance.logger.log(message = AttributeSkip(this))
            return
        }
        store(context, attribute, "trackAttribute")
    }

    /** Whether [attribute] has the name, value and kind of the [saved] one. */
    private fun isTracked(attribute: AttributeEntity, saved: AttributeEntity) =
        attribute.name == saved.name && attribute.value == saved.value && attribute.dataType == saved.dataType

    /** Runs the data-tracking handler's attribute task of [type] on the instance's task thread. */
    private fun runAttributeTask(context: Context, attribute: Attribute, type: Int, taskTag: String) {
        sdkInstance.logger.log { "$tag $taskTag : $attribute" }
        sdkInstance.sdkCore.execute(PendingTask(taskTag, false, AttributeTask(dataTracking, context, attribute, type)))
    }

    /** Stores the attribute on the instance's task thread. */
    private fun record(context: Context, attribute: Attribute, caller: String) {
        sdkInstance.logger.log { "$tag $caller() : $attribute" }
        sdkInstance.sdkCore.execute(PendingTask("TRACK_ATTRIBUTE", false) { store(context, attribute, caller) })
    }

    private fun store(context: Context, attribute: Attribute, caller: String) {
        if (!ProductGridScreen.isEnabled(context, sdkInstance)) {
            sdkInstance.logger.log { "$tag $caller() : SDK disabled, ${attribute.name} not tracked" }
            return
        }
        val now = System.currentTimeMillis()
        // A date is kept as its time in milliseconds, any other value as its text.
        val value = attribute.value
        val text = if (value is Date) value.time.toString() else value.toString()
        PushHelper.getSessionHandler(context, sdkInstance)
            .addAttribute(AttributeEntity(attribute.name, text, attribute.attributeType.name, now))
        val params = AnalyticsParams().put(value, attribute.name)
        TrackEventTask(sdkInstance, context, EVENT_USER_ATTRIBUTE, params).run()
    }

    companion object {
        /** The event under which the instance sends user attributes. */
        const val EVENT_USER_ATTRIBUTE = "EVENT_ACTION_USER_ATTRIBUTE"
    }
}
