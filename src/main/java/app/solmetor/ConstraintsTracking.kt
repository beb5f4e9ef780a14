/*
 * Launches collection of the campaign's tracking flow on the given dispatcher and returns the job
 * that owns it.
 */
package app.solmetor

import app.tracking.TrackingRequest
import app.work.TagLogger
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

const val delayMillis = 1000L

val tag = TagLogger.tagWithPrefix("SolmeTorTracker")

fun CampaignWrapper.startTracking(
    constraintsContext: TrackingRequest,
    dispatcher: CoroutineDispatcher,
    listener: ClickableViewSearchAdapter
): CompletableJob {
    // A new Job parents the coroutine, so cancelling the returned job stops the collection.
    val job = Job()
    CoroutineScope(dispatcher + job).launch {
        trackingFlow(constraintsContext).collect(
            WishlistMatchCollector(0, listener, constraintsContext)
        )
    }
    return job
}
