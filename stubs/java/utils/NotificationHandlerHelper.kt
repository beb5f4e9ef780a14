// Stands in for the messaging SDK's push utilities (its push-base module is in no file): the
// background executor and the pending intents of notifications.
package utils

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

object NotificationHandlerHelper {

    private val executor = Executors.newSingleThreadExecutor()

    private val requestCodes = AtomicInteger((System.currentTimeMillis() % 100_000).toInt())

    @JvmStatic
    fun runInBackground(runnable: Runnable) {
        executor.execute(runnable)
    }

    /** A new request code for each call, so that the pending intents of one notification stay apart. */
    @JvmStatic
    fun requestCode(): Int = requestCodes.incrementAndGet()

    @JvmStatic
    fun activityPendingIntent(context: Context, requestCode: Int, intent: Intent): PendingIntent =
        PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

    @JvmStatic
    fun servicePendingIntent(context: Context, requestCode: Int, intent: Intent): PendingIntent =
        PendingIntent.getService(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
}
