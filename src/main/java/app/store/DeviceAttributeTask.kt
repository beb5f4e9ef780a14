package app.store

import android.content.Context
import app.analytics.DeviceAttribute
import app.analytics.PushHelper
import app.config2.SdkInstanceContext

/**
 * Stores a device attribute for the data-tracking coordinator's SDK instance ([owner] `first`). A
 * null attribute is ignored; an unchanged value is stored again only when [forced]. [kind] is 1,
 * the device-attribute task of the coordinator.
 */
class DeviceAttributeTask(
    val owner: AppCoordinator,
    val context: Context,
    val attribute: DeviceAttribute?,
    val forced: Boolean,
    val kind: Int,
) : Runnable {
    override fun run() {
        val sdkInstance = owner.first as SdkInstanceContext
        val device = attribute ?: return
        try {
            val localRepository = PushHelper.getSessionHandler(context, sdkInstance).localRepository
            if (!forced && localRepository.getDeviceAttributeValue(device.name) == device.value) {
                sdkInstance.logger.log { "${owner.second} trackDeviceAttribute() : ${device.name} unchanged, not stored" }
                return
            }
            localRepository.addOrUpdateDeviceAttribute(device)
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "${owner.second} trackDeviceAttribute() : " }
        }
    }
}
