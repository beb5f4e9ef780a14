/*
 * Declares the unique-work enqueue call, plus a helper that wraps one WorkRequest in a single-item
 * list and forwards it.
 */
package app.work

import androidx.work.ExistingWorkPolicy
import androidx.work.Operation
import androidx.work.WorkRequest

abstract class WorkEnqueuer {
    abstract fun enqueueUniqueWork(
        uniqueWorkName: String,
        existingWorkPolicy: ExistingWorkPolicy,
        workRequest: List<*>?,
    ): Operation

    fun enqueueUniqueWorkRequest(
        uniqueWorkName: String,
        existingWorkPolicy: ExistingWorkPolicy,
        request: WorkRequest,
    ) {
        // The returned Operation is dropped, so callers of this helper cannot observe when the
        // enqueue completes.
        enqueueUniqueWork(uniqueWorkName, existingWorkPolicy, listOf(request))
    }

    companion object {
        @JvmField
        public val COMPANION: WorkEnqueuerCompanion = WorkEnqueuerCompanion(0)
    }
}
