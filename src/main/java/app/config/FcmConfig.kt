package app.config

import kotlinx.serialization.Serializable

/**
 * Push token settings for Firebase Cloud Messaging: the SDK registers for a token only while
 * [isRegistrationEnabled] is true.
 */
@Serializable(with = FcmConfigSerializer::class)
class FcmConfig(val isRegistrationEnabled: Boolean) {

    /**
     * Used by [FcmConfigSerializer]; the element is required, so the mask of the elements read is
     * not needed to pick a default.
     */
    constructor(seen: Int, isRegistrationEnabled: Boolean) : this(isRegistrationEnabled)

    override fun toString(): String = "FcmConfig(isRegistrationEnabled=$isRegistrationEnabled)"
}
