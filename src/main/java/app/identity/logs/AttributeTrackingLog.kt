/*
 * Function-object log suppliers for the attribute handler's cache, alias and save steps. Each
 * builds its string on invoke and embeds either the whole attribute entity or only its value.
 */
package app.identity.logs

import app.entity.AttributeEntity as UserAttribute

class UserAttributeInfo(
    private val handler: UserAttributeHandler,
    private val type: UserAttribute
) : () -> String {
    /**
     * The entity is formatted through its toString when the message is built, not when the object
     * is created.
     */
    override fun invoke() =
        "Core_UserAttributeHandler cacheAttribute() : Will cache attribute: $type"
}

class UniqueIdValidationError(
    private val handler: UserAttributeHandler,
    private val attribute: UserAttribute
) : () -> String {
    /**
     * Only value is shown, so the log records what was rejected without the rest of the entity.
     */
    override fun invoke() =
        "Core_UserAttributeHandler setAlias() : Not a valid unique id. Tracked Value: ${attribute.value}"
}

class InvalidUniqueIdError(
    private val handler: UserAttributeHandler,
    private val attribute: UserAttribute
) : () -> String {
    override fun invoke() =
        "Core_UserAttributeHandler trackUserAttribute() Not an acceptable unique id ${attribute.value}"
}

class AttributeSaveSuccess(
    private val handler: UserAttributeHandler,
    private val name: UserAttribute
) : () -> String {
    override fun invoke() = "Core_UserAttributeHandler trackUserAttribute(): Saved user attribute: $name"
}
