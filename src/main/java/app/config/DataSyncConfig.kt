package app.config

import kotlinx.serialization.Serializable

/**
 * Data sync settings: tracked data is sent every [periodicSyncInterval] seconds while
 * [isPeriodicSyncEnabled] is true, and when the app goes to the background while
 * [isBackgroundSyncEnabled] is true.
 */
@Serializable(with = DataSyncConfigSerializer::class)
class DataSyncConfig(
    val isPeriodicSyncEnabled: Boolean,
    val periodicSyncInterval: Long,
    val isBackgroundSyncEnabled: Boolean
) {

    /**
     * Used by [DataSyncConfigSerializer]; every element is required, so the mask of the elements
     * read is not needed to pick defaults.
     */
    constructor(
        seen: Int,
        isPeriodicSyncEnabled: Boolean,
        periodicSyncInterval: Long,
        isBackgroundSyncEnabled: Boolean
    ) : this(isPeriodicSyncEnabled, periodicSyncInterval, isBackgroundSyncEnabled)

    override fun toString(): String =
        "DataSyncConfig(isPeriodicSyncEnabled=$isPeriodicSyncEnabled, periodicSyncInterval=$periodicSyncInterval, " +
            "isBackgroundSyncEnabled=$isBackgroundSyncEnabled)"
}
