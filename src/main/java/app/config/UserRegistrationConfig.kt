package app.config

import kotlinx.serialization.Serializable

/**
 * User registration settings: users are registered with the server only while
 * [isRegistrationEnabled] is true.
 */
@Serializable(with = UserRegistrationConfigSerializer::class)
class UserRegistrationConfig(val isRegistrationEnabled: Boolean) {

    /**
     * Used by [UserRegistrationConfigSerializer]; the element is required, so the mask of the
     * elements read is not needed to pick a default.
     */
    constructor(seen: Int, isRegistrationEnabled: Boolean) : this(isRegistrationEnabled)

    override fun toString(): String = "UserRegistrationConfig(isRegistrationEnabled=$isRegistrationEnabled)"
}
