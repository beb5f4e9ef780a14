/*
 * Holds the cached JWT token and its state flags, and serializes token refresh on the handler's
 * own monitor, which AuthorizationTask also locks when validating. getToken refreshes only when
 * the caller's token still matches the cache, so concurrent callers holding the same stale token
 * cause one fetch. validateDevice queues validation work, and a failed fetch retries through the
 * id-4 log message. initialize and resetAuthorizationState clear the state and stop any pending
 * retry executor. getToken, validateDevice, resetAuthorizationState and initialiseListeners return
 * early when JWT authorization is disabled.
 */
package core.authorization

import android.content.Context
import app.analytics.PushHelper
import app.config2.SdkInstanceContext
import lifecycle.AppForegroundManager
import state.MessageListener
import app.orders.StateLambda
import app.pool.PendingTask
import app.startup.ContextInitializer
import app.threading.AppExecutors
import java.util.concurrent.ScheduledExecutorService

internal class AuthorizationHandler(val context: Context, val sdkInstance: SdkInstanceContext) : ContextInitializer {
    val retryCount = MessageListener(0)
    val isValidationPending = MessageListener(false)
    val isAuthorized = MessageListener(false)
    var token: String? = null
    /**
     * Created by the retry scheduler when it is null or shut down; initialize and reset shut it
     * down but leave the reference in place.
     */
    var scheduledExecutor: ScheduledExecutorService? = null

    override fun initialize(context: Context) {
        try {
            // The three resets run asynchronously on the shared executor, so they may finish after
            // the shutdown below.
            AppExecutors.getExecutor().execute { isAuthorized.update(false) }
            AppExecutors.getExecutor().execute { isValidationPending.update(false) }
            AppExecutors.getExecutor().execute { retryCount.update(0) }
            scheduledExecutor?.let {
                if (!it.isShutdown) {
                    it.shutdownNow()
                }
            }
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t, message = AuthorizationLogMessage(this, 10))
        }
    }


    internal fun initialiseListeners() {
        if (!sdkInstance.initConfig.networkRequestConfig.networkAuthorizationConfig.isJwtEnabled) {
            sdkInstance.logger.log(2, message = AuthorizationLogMessage(this, 9))
            return
        }
        AppForegroundManager.addListener(this)
    }

    fun getToken(oldToken:String?): String? {
        if (!sdkInstance.initConfig.networkRequestConfig.networkAuthorizationConfig.isJwtEnabled) {
            sdkInstance.logger.log(2, message = AuthorizationLogMessage(this, 5))
            return null
        }
        sdkInstance.logger.log(4, message = AuthorizationLogMessage(this, 6))
        synchronized(this){
            // Equal tokens, including both null, mean no refresh has happened since the caller
            // read its token. Different tokens mean one already happened, so the cached value is
            // returned without a fetch. For example, if two threads hold "a", the first fetches
            // "b"; the second then sees "a" != "b" and gets "b".
            return if(oldToken== token){
                isValidationPending.update(false)
                fetchToken().also { token = it }
            }else{
                sdkInstance.logger.log(4, message = AuthorizationLogMessage(this, 7))
                return token
            }
        }
    }
    internal fun validateDevice() {
        try {
            if (!sdkInstance.initConfig.networkRequestConfig.networkAuthorizationConfig.isJwtEnabled) {
                sdkInstance.logger.log(2, message = AuthorizationLogMessage(this, 20))
                return
            }
            // Validation runs as AuthorizationTask id 1 through the SDK core's task queue, not on
            // the caller's thread.
            sdkInstance.sdkCore.submit(PendingTask("VALIDATE_AUTHORIZATION_TOKEN",true, AuthorizationTask(handler = this,
                taskId = 1)))
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t, message = AuthorizationLogMessage(this, 24))
        }
    }
    internal fun resetAuthorizationState() {
        try {
            if (!sdkInstance.initConfig.networkRequestConfig.networkAuthorizationConfig.isJwtEnabled) {
                sdkInstance.logger.log(message = AuthorizationLogMessage(this, 13))
                return
            }
            sdkInstance.logger.log(message = AuthorizationLogMessage(this, 14))
            // Only the token write is locked; the flags below are reset outside the monitor.
            synchronized(this) { token = null }
            isAuthorized.update(false)
            isValidationPending.update(false)
            retryCount.update(0)
            scheduledExecutor?.let {
                if (!it.isShutdown) {
                    it.shutdownNow()
                }
            }
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t, message = AuthorizationLogMessage(this, 15))
        }
    }

    internal fun fetchToken(): String? {
        try {
            sdkInstance.logger.log(4, message = AuthorizationLogMessage(this, 0))
            // Invoking the id-4 message passed here schedules a retry as well as building its
            // text.
            val tokenRetrieved = PushHelper.getSessionHandler(context, sdkInstance).requestToken(
                AuthorizationLogMessage(this, 4), StateLambda(this, 11))
            // Set whenever requestToken returns without throwing, even if the returned token is
            // null.
            isAuthorized.update(true)
            return tokenRetrieved
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t, message = AuthorizationLogMessage(this, 1))
            return null
        }
    }


}
