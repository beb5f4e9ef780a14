/*
 * Runs one step of the authorization flow chosen by taskId. Id 0, fired by the retry scheduler,
 * queues an id-2 task on the SDK core. Id 1, queued by validateDevice, checks the cached token and
 * fetches a new one if it fails. Any other id calls getToken with the current token.
 */
package core.authorization

import app.analytics.PushHelper
import app.pool.PendingTask
import core.exceptions.SdkDisabledException
import app.lifecycle2.LifecycleScopes

internal class AuthorizationTask(
    private val handler: AuthorizationHandler,
    private val taskId: Int
) : Runnable {
    // 0: queue device authorization, 1: validate the cached token, else: fetch a token if required
    override fun run() {
        when (taskId) {
            0 -> {
                handler.sdkInstance.sdkCore.submit(PendingTask("DEVICE_NETWORK_AUTHORIZATION",true, AuthorizationTask(handler,2)))
            }
            1 -> {
                handler.sdkInstance.logger.log(4, message = AuthorizationLogMessage(handler, 21))
                // Uses the same monitor as getToken, so validation and refresh never interleave.
                synchronized(handler) {
                    handler.isValidationPending.update(false)
                    val repository = PushHelper.getSessionHandler(handler.context, handler.sdkInstance)
                    val token = handler.token
                    if (token != null && !token.isBlank()) {
                        // SdkDisabledException is thrown out of run before any remote call when
                        // either the local SDK flag or the app config is off.
                        if (!repository.localRepository.isSdkEnabled() || !repository.sdkInstance.config.isAppEnabled) {
                            throw SdkDisabledException("Account/SDK disabled.")
                        }
                        if (repository.remoteRepository.validateToken(token)) {
                            handler.sdkInstance.logger.log(4, message = AuthorizationLogMessage(handler, 22))
                            handler.token = token
                            // A valid token sets isValidationPending and clears the retry count
                            // only while the app is in the foreground.
                            if (!LifecycleScopes.isAppInBackground()) {
                                handler.isValidationPending.update(true)
                                handler.retryCount.update(0)
                            }
                            return@synchronized
                        }
                    }
                    // Reached for a null or blank token and for one the remote check rejects.
                    handler.sdkInstance.logger.log(4, message = AuthorizationLogMessage(handler, 23))
                    handler.token = handler.fetchToken()
                }
            }
            else -> {
                // Passing the current token makes getToken fetch a new one unless another thread
                // replaced the token first.
                handler.getToken(handler.token)
            }
        }
    }
}
