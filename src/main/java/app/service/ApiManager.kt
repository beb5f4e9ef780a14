/*
 * Appends device and OS query parameters to a Uri.Builder for one SDK instance, logging each value
 * before it is added. The tag chosen at construction is what ApiLogger puts in front of its
 * messages.
 */
package app.service

import android.net.Uri
import app.config2.DeviceType
import app.config2.SdkInstanceContext
import app.request.BaseRequest

/**
 * Adds common query parameters to API requests.
 */
class ApiManager constructor(
    val sdkInstance: SdkInstanceContext,
    val params: Map<String, String>?,
    i: Int
) {
    /**
     * 1 and 2 give fixed tags, and any other value, 0 included, gives Core_ApiManager.
     */
    val tag = when (i) {
        1 -> "InApp_9.1.0_ApiManager"
        2 -> "PelroTro_6.0.0_ApiManager"
        else -> "Core_ApiManager"
    }

    fun addDeviceType(builder: Uri.Builder, deviceType: DeviceType) {
        // TV devices get neither a device_type parameter nor a log line. Every other DeviceType is
        // sent as its toString() value.
        if (deviceType != DeviceType.TV) {
            sdkInstance.logger.log(message = ApiManagerLog(19, this, deviceType))
            builder.appendQueryParameter(
                "device_type",
                deviceType.toString()
            )
        }
    }

    fun addOsType(builder: Uri.Builder, request: BaseRequest) {
        // A null osType adds nothing; otherwise the value is logged and then sent as moe_os_type.
        request.platformInfo.osType?.let {
            sdkInstance.logger.log(message = ApiManagerLog(20, this, it))
            builder.appendQueryParameter(
                "moe_os_type",
                it
            )
        }
    }
}
