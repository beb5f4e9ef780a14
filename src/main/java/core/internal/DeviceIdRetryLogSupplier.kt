/*
 * Returns getDeviceId() log prefix text, identical to DeviceIdLogSupplier's text.
 */
package core.internal

import kotlin.jvm.internal.Lambda

internal object DeviceIdRetryLogSupplier : Lambda<String>(0), Function0<String> {
    override fun invoke() = "Core_DataUtils getDeviceId() : "
}
