/*
 * Broadcasts a changed SDK instance to registered observers.
 */
package inapp

import app.config2.SdkInstanceContext
import java.util.Observable

internal class SdkInstanceObservable : Observable() {
    fun notifyInstanceChanged(sdkInstance: SdkInstanceContext) {
        // Without this flag, notifyObservers sends nothing.
        setChanged()
        notifyObservers(sdkInstance)
    }
}
