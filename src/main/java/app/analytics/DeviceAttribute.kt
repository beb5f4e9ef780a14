package app.analytics

/** A value that describes the device rather than the user, tracked under [name]. */
data class DeviceAttribute(val name: String, val value: String)
