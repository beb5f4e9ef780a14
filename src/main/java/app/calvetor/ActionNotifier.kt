/*
 * Logs the action, then hands it to each observer in a synchronized set. Each observer call has
 * its own catch, so one throwing observer is logged at level 1 and the loop goes on to the rest.
 * An outer catch logs any other failure.
 */
package app.calvetor

import app.config2.SdkInstanceContext
import java.util.Collections

internal class ActionNotifier(private val sdkInstance: SdkInstanceContext) {
    /**
     * The synchronized wrapper guards single calls; iterating over it still needs the explicit
     * lock taken below.
     */
    private val observers = Collections.synchronizedSet(mutableSetOf<ActionObserver>())

    /**
     * Notifies all the registered observers
     */
    fun notifyObservers(actionData: ActionData) {
        try {
            sdkInstance.logger.log { "Core_ActionNotifier notifyObservers() : $actionData" }

            // Holding the set's lock during iteration stops other threads from changing the set
            // until every observer has run.
            synchronized(observers) {
                for (observer in observers) {
                    try {
                        observer.onAction(actionData)
                    } catch (throwable: Throwable) {
                        sdkInstance.logger.log(
                            level = 1,
                            message = { "Core_ActionNotifier notifyObservers() : " },
                            throwable = throwable
                        )
                    }
                }
            }
        } catch (throwable: Throwable) {
            sdkInstance.logger.log(
                level = 1,
                message = { "Core_ActionNotifier notifyObservers() : " },
                throwable = throwable
            )
        }
    }

}
