package app.config

import kotlinx.serialization.Serializable

/**
 * Notification settings of the messaging SDK: the icons and accent colour of push notifications
 * and how they are shown.
 */
@Serializable(with = NotificationConfigSerializer::class)
class NotificationConfig(
    val smallIcon: Int,
    val largeIcon: Int,
    val notificationColor: Int,
    val isMultipleNotificationInDrawerEnabled: Boolean = false,
    val isBuildingBackStackEnabled: Boolean = true,
    val isLargeIconDisplayEnabled: Boolean = true,
    val isDirectPostingForHeadsUpEnabled: Boolean = false
) {

    /**
     * Used by [NotificationConfigSerializer]; every element is required there, so the mask of the
     * elements read is not needed to pick defaults.
     */
    constructor(
        seen: Int,
        smallIcon: Int,
        largeIcon: Int,
        notificationColor: Int,
        isMultipleNotificationInDrawerEnabled: Boolean,
        isBuildingBackStackEnabled: Boolean,
        isLargeIconDisplayEnabled: Boolean,
        isDirectPostingForHeadsUpEnabled: Boolean
    ) : this(
        smallIcon,
        largeIcon,
        notificationColor,
        isMultipleNotificationInDrawerEnabled,
        isBuildingBackStackEnabled,
        isLargeIconDisplayEnabled,
        isDirectPostingForHeadsUpEnabled
    )

    override fun toString(): String =
        "NotificationConfig(smallIcon=$smallIcon, largeIcon=$largeIcon, notificationColor=$notificationColor, " +
            "isMultipleNotificationInDrawerEnabled=$isMultipleNotificationInDrawerEnabled, " +
            "isBuildingBackStackEnabled=$isBuildingBackStackEnabled, isLargeIconDisplayEnabled=$isLargeIconDisplayEnabled, " +
            "isDirectPostingForHeadsUpEnabled=$isDirectPostingForHeadsUpEnabled)"
}
