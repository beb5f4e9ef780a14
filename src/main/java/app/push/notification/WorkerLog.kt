/*
 * Builds a worker log prefix when invoked, from the worker's tag and a method name selected by
 * type.
 */
package app.push.notification

import com.moengage.pushbase.internal.MoEPushWorker

/** MoEPushWorker logs for dismissNotification, handleNotificationCleared and onHandleIntent. */
internal class WorkerLog(private val worker: MoEPushWorker, private val type: Int) : Function0<String> {

    override fun invoke(): String = message()

    fun message(): String {
        // Any type other than 0 or 1 yields the onHandleIntent prefix.
        return when (type) {
            0 -> worker.tag + " dismissNotification() : "
            1 -> worker.tag + " handleNotificationCleared() : "
            else -> worker.tag + " onHandleIntent() : "
        }
    }
}
