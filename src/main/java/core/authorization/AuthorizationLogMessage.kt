/*
 * Builds log text for AuthorizationHandler on demand from a numeric id, and also hosts the retry
 * scheduler, which runs only when the id-4 message is invoked. A retry is allowed while the app is
 * not in the background and retryCount is below five. Each retry schedules AuthorizationTask id 0
 * sixty seconds later on a single-thread daemon scheduler stored on the handler, and counts the
 * attempt in retryCount.
 */
package core.authorization

import app.pool.PoolType
import app.lifecycle2.LifecycleScopes
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ThreadFactory
import java.util.concurrent.TimeUnit

/**
 * Each id maps to one log line for the handler. The text is built only when invoked, and id 4
 * schedules a retry and returns its own log text.
 */
internal class AuthorizationLogMessage(private val handler: AuthorizationHandler,private val messageId: Int) : () -> String {

    /**
     * Unknown ids, including 24 from validateDevice's failure path, fall through to the generic
     * validateDevice() prefix.
     */
    override operator fun invoke(): String {
        return when (messageId) {
            0->"$TAG authorizeDevice() : Will try to authorize device "
            1->"$TAG authorizeDevice() : "
             2->"$TAG authorizeDevice(): Success "
             3->"$TAG authorizeDevice(): Failed "
            // not a message: retries the authorization when fetching the token failed
            4->{
                trySchedulingDeviceAuthorization()
                "$TAG trySchedulingDeviceAuthorization(): "
            }
            5->"$TAG authorizeDeviceIfRequired(): Authorization is not enabled"
            6->"$TAG authorizeDeviceIfRequired(): Will try to authorize device "
            7->"$TAG authorizeDeviceIfRequired(): device authorization not required "
            8->"$TAG getToken(): Authorization is not enabled"
            9->"$TAG initialiseListeners(): Authorization is not enabled"
            10->"$TAG onAppBackground() : "
            11->"$TAG onSdkStateChanged(): checks failed, cannot process further"
            12->"$TAG onSdkStateChanged(): Will validate device if needed"
             13->"$TAG resetAuthorizationState(): Authorization is not enabled"
             14->"$TAG resetAuthorizationState(): Removing the cached token"
             15->"$TAG resetAuthorizationState(): "
            16->"$TAG trySchedulingDeviceAuthorization(): scheduling not required  "
            // retryCount is read when the text is built, so the logged count is whatever the
            // counter holds at that moment.
            17->"$TAG trySchedulingDeviceAuthorization(): Retry Count: " + handler.retryCount.value
             18->"$TAG trySchedulingDeviceAuthorization(): Scheduling Token Fetch "
             19->"$TAG trySchedulingDeviceAuthorization(): "
             20->"$TAG validateDevice(): Authorization is not enabled"
             21->"$TAG validateDevice(): Will try to validate device "
            22->"$TAG validateDevice(): Device Validated "
            23->"$TAG validateDevice(): Device Validation Failed "
            else->"$TAG validateDevice(): "
        }
    }

    private fun trySchedulingDeviceAuthorization() {
            // The failure is logged first, before deciding whether to retry.
            handler.sdkInstance.logger.log(4, message = AuthorizationLogMessage(handler, 3))
            try {
                val isAppInForegroundOrAppLaunch =   !LifecycleScopes.isAppInBackground()
                // For example, with retryCount 4 a fifth attempt is scheduled and the count
                // becomes 5. On the next failure, 5 < 5 is false, so only ids 16 and 17 are
                // logged. Being in the background blocks scheduling whatever the count.
                if (isAppInForegroundOrAppLaunch && handler.retryCount.value < 5) {
                    handler.sdkInstance.logger.log(4, message = AuthorizationLogMessage(handler, 18))
                    // An executor that initialize or resetAuthorizationState has shut down cannot
                    // accept tasks, so a fresh one is built in that case too.
                    if (handler.scheduledExecutor == null || handler.scheduledExecutor?.isShutdown == true) {
                        // Daemon threads keep this scheduler from holding the process open.
                        val threadFactory = ThreadFactory { runnable ->
                            Thread(runnable, "Core-Device-Authorization").apply { isDaemon = true }
                        }
                        // The subject is the constant SCHEDULED_POOL, so the scheduled-pool branch
                        // is taken and the cast below succeeds.
                        val service = when (PoolType.SCHEDULED_POOL) {
                            PoolType.UNRESTRICTED_POOL_SIZE -> Executors.newCachedThreadPool(threadFactory)
                            PoolType.RESTRICTED_POOL_SIZE -> Executors.newFixedThreadPool(1, threadFactory)
                            PoolType.SCHEDULED_POOL -> Executors.newScheduledThreadPool(1, threadFactory)
                        }
                        handler.scheduledExecutor = service as ScheduledExecutorService
                    }
                    handler.scheduledExecutor?.schedule(
                        AuthorizationTask(taskId = 0,handler = handler),
                        60,
                        TimeUnit.SECONDS
                    )
                    // The count grows for each scheduled attempt, not each completed one; it is
                    // cleared by reset or by a successful foreground validation.
                    handler.retryCount.update(handler.retryCount.value + 1)
                } else {
                    handler.sdkInstance.logger.log(4, message = AuthorizationLogMessage(handler, 16))
                    handler.sdkInstance.logger.log(message = AuthorizationLogMessage(handler, 17))
                }
            } catch (t: Throwable) {
                handler.sdkInstance.logger.log(1, t, message = AuthorizationLogMessage(handler, 19))
            }
    }

    companion object {
        private const val TAG = "Core_AuthorizationHandler"
    }
}
