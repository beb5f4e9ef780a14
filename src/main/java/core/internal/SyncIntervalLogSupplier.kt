/*
 * Builds sync-interval log text from the LongRef value read at invoke time. Type 0 names the
 * background interval, and any other type the periodic one.
 */
package core.internal

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class SyncIntervalLogSupplier(val syncIntervalSeconds: Ref.LongRef, val type: Int) : Lambda<String>(0), Function0<String> {
    override fun invoke() = if (type != 0) {
        "Core_DataUtils getPeriodicSyncInterval() : Sync Interval: ${syncIntervalSeconds.element}"
    } else {
        "Core_DataUtils getBackgroundSyncInterval() : Sync Interval: ${syncIntervalSeconds.element}"
    }
}
