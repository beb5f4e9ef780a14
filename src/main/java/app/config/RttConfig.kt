package app.config

import kotlinx.serialization.Serializable

/**
 * Settings of real-time triggers: their campaigns are synced in the background only while
 * [isBackgroundSyncEnabled] is true.
 */
@Serializable(with = RttConfigSerializer::class)
class RttConfig(val isBackgroundSyncEnabled: Boolean) {

    /**
     * Used by [RttConfigSerializer]; the element is required, so the mask of the elements read is
     * not needed to pick a default.
     */
    constructor(seen: Int, isBackgroundSyncEnabled: Boolean) : this(isBackgroundSyncEnabled)

    override fun toString(): String = "RttConfig(isBackgroundSyncEnabled=$isBackgroundSyncEnabled)"
}
