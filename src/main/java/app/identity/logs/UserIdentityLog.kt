/*
 * Defines constant log-message suppliers for the user attribute handler, one class per message,
 * each implementing () -> String so the text is produced only when invoked. Every invoke returns a
 * fixed literal that names the handler method it belongs to, such as setAlias, setUniqueId,
 * trackUserAttribute or processUserUniqueId. Some literals stop right after the method name or a
 * trailing colon and add no further detail.
 */
package app.identity.logs

class UniqueIdIncorrectType(
    private val handler: UserAttributeHandler
) : () -> String {
    /**
     * The text reports that a unique-id attribute being cached is also copied to shared
     * preferences.
     */
    override fun invoke() = "Core_UserAttributeHandler cacheAttribute(): Attribute to cache is USER_ATTRIBUTE_UNIQUE_ID will copy it to shared preference as well"
}

class InvalidDateFormat(
    private val handler: UserAttributeHandler
) : () -> String {
    /**
     * Same wording as DateFormatError, but it names getEventForCustomAttribute as the source
     * instead of getEventForTimestamp.
     */
    override fun invoke() = "Core_UserAttributeHandler getEventForCustomAttribute() : Not a valid date type"
}

class TimestampDateFormat(
    private val handler: UserAttributeHandler
) : () -> String {
    /**
     * The literal ends at the colon, so it carries only the method name and no date detail.
     */
    override fun invoke() = "Core_UserAttributeHandler getEventForTimestamp() : "
}

class DateFormatError(
    private val handler: UserAttributeHandler
) : () -> String  {
    override fun invoke() = "Core_UserAttributeHandler getEventForTimestamp() : Not a valid date type"
}

class UniqueIdTracking(
    private val handler: UserAttributeHandler
) : () -> String {
    override fun invoke() = "Core_UserAttributeHandler processUserUniqueId(): Processing User Unique Id"
}

class UniqueIdForceLogout(
    private val handler: UserAttributeHandler
) : () -> String {
    override fun invoke() = "Core_UserAttributeHandler processUserUniqueId(): Force logout the user"
}

class UniqueIdLogSyncError(
    private val handler: UserAttributeHandler
) : () -> String {
    /**
     * Like UniqueIdLogError and AttributeLogSyncError, the text stops after the method name and
     * colon.
     */
    override fun invoke() = "Core_UserAttributeHandler processUserUniqueId(): "
}

class UniqueIdSaveSuccess(
    private val handler: UserAttributeHandler
) : () -> String {
    override fun invoke() = "Core_UserAttributeHandler setAlias()"
}

class TrackingDisabledError(
    private val handler: UserAttributeHandler
) : () -> String {
    /**
     * Counterpart of AttributeTrackingDisabled, tagged with setAlias rather than
     * trackUserAttribute.
     */
    override fun invoke() = "Core_UserAttributeHandler setAlias() : Data tracking is disabled"
}

class TypeValidationError(
    private val handler: UserAttributeHandler
) : () -> String {
    /**
     * Lists four value types, String, Int, Long and Double, in the same text as
     * UniqueTypeValidationError but tagged with setAlias.
     */
    override fun invoke() = "Core_UserAttributeHandler setAlias() : Not a supported Datatype. Supported Data-types: String, Int, Long, Double."
}

class NoNeedtoUpdateId(
    private val handler: UserAttributeHandler
) : () -> String {
    /**
     * Logged when the new unique id equals the stored one, as the literal states.
     */
    override fun invoke() = "Core_UserAttributeHandler setAlias() current unique id same as same existing no need to update"
}

class UniqueIdLogError(
    private val handler: UserAttributeHandler
) : () -> String {
    override fun invoke() = "Core_UserAttributeHandler setAlias() : "
}

class StartIdentPairing(
    private val handler: UserAttributeHandler
) : () -> String {
    override fun invoke() = "Core_UserAttributeHandler setUniqueId()"
}

class UniqueTypeValidationError(
    private val handler: UserAttributeHandler
) : () -> String {
    override fun invoke() = "Core_UserAttributeHandler setUniqueId() : Not a supported Datatype. Supported Data-types: String, Int, Long, Double."
}

class AttributeLogSyncError(
    private val handler: UserAttributeHandler
) : () -> String {
    override fun invoke() = "Core_UserAttributeHandler trackUserAttribute() : "
}

class StartTrackAttribute(
    private val handler: UserAttributeHandler
) : () -> String {
    override fun invoke() = "Core_UserAttributeHandler trackUserAttribute()"
}

class AttributeTrackingDisabled(
    private val handler: UserAttributeHandler
) : () -> String {
    override fun invoke() = "Core_UserAttributeHandler trackUserAttribute() : Data tracking is disabled"
}

class InvalidAttributeError(
    private val handler: UserAttributeHandler
) : () -> String {
    override fun invoke() = "Core_UserAttributeHandler trackUserAttribute() Attribute name cannot be null or empty."
}

class RemoveNullValuesLog(
    private val handler: UserAttributeHandler
) : () -> String {
    override fun invoke() = "Core_UserAttributeHandler trackUserAttribute() : Filtering null values in Array if exists"
}

class ShouldNotCache(
    private val handler: UserAttributeHandler
) : () -> String {
    override fun invoke() = "Core_UserAttributeHandler trackUserAttribute() : No need to cache custom attributes, will track attribute."
}

class InvalidArrayValueLog(
    private val handler: UserAttributeHandler
) : () -> String {
    /**
     * Message for an attribute whose array value is empty, which the text says cannot be tracked.
     */
    override fun invoke() = "Core_UserAttributeHandler trackUserAttribute() Cannot Track User Attribute with Empty Array Value"
}

class AttributeSkip(
    private val handler: UserAttributeHandler
) : () -> String {
    /**
     * Tagged with trackUserAttributeIfRequired; the text says an attribute that was already
     * tracked is not sent to the server.
     */
    override fun invoke() = "Core_UserAttributeHandler trackUserAttributeIfRequired() : Attribute Already tracked. Will not be sent to server."
}
