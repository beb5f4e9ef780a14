package app.analytics

/** The log text of [DeviceIdTracker.fetchDeviceId]: 0 when it starts, any other kind on failure. */
class PaymentResponse(private val tracker: DeviceIdTracker, private val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        0 -> "Core_DeviceIdTracker fetchDeviceId() : will fetch the device id, instance: ${tracker.sdk.instanceMeta.appId}"
        else -> "Core_DeviceIdTracker fetchDeviceId() : "
    }
}
