/*
 * Returns fixed log text for writeDataPointToStorage reporting isStorageAndAPICallEnabled as
 * false.
 */
package core.internal

import kotlin.jvm.internal.Lambda

internal object WriteDataPointLogSupplier : Lambda<String>(0), Function0<String> {
    override fun invoke() = "Core_DataUtils writeDataPointToStorage(): isStorageAndAPICallEnabled: false"
}
