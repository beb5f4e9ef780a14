/*
 * Forwards a media load error to a listener or runs a background sync, depending on type, using
 * six loosely typed fields whose meaning changes with the branch. Types 0 and 1 cast the fields to
 * load-event objects and pass them, with flag, to onLoadError. Any other type treats them as a
 * shared success flag, SDK instance, context, trigger event and latch. It syncs unless the flag
 * already holds true, writes the result back, schedules background syncing and then releases the
 * latch for a waiting thread.
 */
package app.sync

import android.content.Context
import android.util.Pair
import analytics.reports.IdentityEvent
import app.analytics.PushHelper
import app.config2.SdkInstanceContext
import app.logging.SdkLogger
import androidx.media3.exoplayer.source.MediaSourceEventListener.EventDispatcher
import androidx.media3.exoplayer.source.MediaSourceEventListener
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MediaLoadData
import playlist.ItemActionsBinding
import analytics.reports.DataSendingScheduler
import java.io.IOException
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref

// Runs one of three deferred actions; type selects which one and how the fields are read.
class SyncTask : Runnable {
    val type: Int
    val source: Any?
    val target: Any?
    val info: Any?
    val data: Any?
    val extra: Any?
    val flag: Boolean

    /**
     * run() reads this constructor's fields as the type 0 or type 1 layout, so type is expected to
     * be 0 or 1 here.
     */
    constructor(
        source: Any?,
        target: Any?,
        info: LoadEventInfo,
        data: MediaLoadData,
        extra: IOException?,
        flag: Boolean,
        type: Int
    ) {
        this.type = type
        this.source = source
        this.target = target
        this.info = info
        this.data = data
        this.extra = extra
        this.flag = flag
    }

    /**
     * Fixes type to 2 and stores the sync arguments in the generic fields; the else branch of
     * run() reads them back in exactly this mapping.
     */
    constructor(
        isSyncSuccessful: Ref.BooleanRef,
        instance: SdkInstanceContext,
        context: Context,
        flag: Boolean,
        triggerPoint: IdentityEvent,
        countDownLatch: CountDownLatch
    ) {
        this.type = 2
        this.source = isSyncSuccessful
        this.target = instance
        this.info = context
        this.flag = flag
        this.data = triggerPoint
        this.extra = countDownLatch
    }

    override fun run() {
        when (type) {
            0 -> {
                // The binding's parent must be a MediaPlaylist; the pair supplies the window index
                // and period id that onLoadError expects.
                source as ItemActionsBinding // Listener
                target as Pair<Int, MediaSource.MediaPeriodId?>
                info as LoadEventInfo
                data as MediaLoadData
                extra as IOException

                (source.parent as MediaPlaylist).eventCollector
                    .onLoadError(target.first, target.second, info, data, extra, flag)
            }
            1 -> {
                // The dispatcher supplies the window index and period id, and the listener
                // receives the event directly.
                source as EventDispatcher
                target as MediaSourceEventListener
                info as LoadEventInfo
                data as MediaLoadData
                extra as IOException

                target.onLoadError(source.windowIndex, source.mediaPeriodId, info, data, extra, flag)
            }
            else -> {
                val value = source as Ref.BooleanRef
                val config = target as SdkInstanceContext
                val context = info as Context
                val triggerPoint = data as IdentityEvent
                val latch = extra as CountDownLatch
                // Starts true so that, when an earlier attempt already succeeded and the sync is
                // skipped, the shared flag stays true.
                var success = true
                SdkLogger.print { "sync task started" }
                if (!value.element) {
                    val syncJob =
                        PushHelper.getSyncJob(
                            config
                        )
                    try {
                        syncJob.sdkInstance.logger.print { "sync(context)" }
                        // Refreshes the job before syncing.
                        syncJob.refresh(context, false)
                        success = syncJob.sync(context, triggerPoint, flag)
                    } catch (t: Throwable) {
                        SdkLogger.print(1, t) {
                            "sync(context,trigger) $t"
                        }
                        success = false
                    }
                }
                // Publishes the result for the thread waiting on the latch.
                value.element = success
                DataSendingScheduler.scheduleBackgroundSyncIfRequired(context, config)
                // Counting down last ensures the waiter sees the updated flag and that scheduling
                // has already run.
                latch.countDown()
            }
        }
    }
}
