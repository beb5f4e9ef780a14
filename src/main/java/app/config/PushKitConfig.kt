package app.config

import kotlinx.serialization.Serializable

/**
 * Push token settings for Huawei Push Kit: the SDK registers for a token only while
 * [isRegistrationEnabled] is true.
 */
@Serializable(with = PushKitConfigSerializer::class)
class PushKitConfig(val isRegistrationEnabled: Boolean) {

    /**
     * Used by [PushKitConfigSerializer]; the element is required, so the mask of the elements read
     * is not needed to pick a default.
     */
    constructor(seen: Int, isRegistrationEnabled: Boolean) : this(isRegistrationEnabled)

    override fun toString(): String = "PushKitConfig(isRegistrationEnabled=$isRegistrationEnabled)"
}
