package app.config

/**
 * What an SDK instance leaves out of its tracking: the carrier, the device attributes and the
 * screens of the activities in [optOutActivities].
 */
class TrackingOptOutConfig(
    val isCarrierTrackingEnabled: Boolean,
    val isDeviceAttributeTrackingEnabled: Boolean,
    val optOutActivities: Set<Class<*>>?,
    val screenNameTracking: ScreenNameTrackingConfig
) {
    // The same settings under the names that the app-open work (core.internal.PushPayloadHandler) reads.
    val isEnabled: Boolean get() = isCarrierTrackingEnabled
    val optedOutKeys: Set<Class<*>>? get() = optOutActivities
    val screenNameTrackingConfig: ScreenNameTrackingConfig get() = screenNameTracking

    /** The names of the activities whose screens are not tracked. */
    val optedOutScreenNames: Set<String> get() = optOutActivities?.mapTo(HashSet()) { it.name } ?: emptySet()

    override fun toString(): String =
        "TrackingOptOutConfig(isCarrierTrackingEnabled=$isCarrierTrackingEnabled, " +
            "isDeviceAttributeTrackingEnabled=$isDeviceAttributeTrackingEnabled, " +
            "optOutActivities=$optOutActivities, screenNameTracking=$screenNameTracking)"
}

/** The tracking opt-out settings an instance starts with when the app gives none. */
object TrackingOptOutConfigDefaults {
    /** Carrier tracking off, device attributes tracked, no activity opted out, no package filter. */
    fun defaults(): TrackingOptOutConfig =
        TrackingOptOutConfig(false, true, emptySet(), ScreenNameTrackingConfig(false, emptySet()))
}
