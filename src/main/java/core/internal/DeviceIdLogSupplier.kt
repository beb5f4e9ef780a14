/*
 * Returns the fixed getDeviceId() log prefix, built only when invoked.
 */
package core.internal

import kotlin.jvm.internal.Lambda

internal object DeviceIdLogSupplier : Lambda<String>(0), Function0<String> {
    override fun invoke() = "Core_DataUtils getDeviceId() : "
}
