/*
 * Runnable that starts or stops the instance obtained from SdkInstanceProvider, but only when
 * ProductGridScreen.isEnabled reports true for this context and instance.
 */
package app.analytics

import android.content.Context
import app.config2.SdkInstanceContext

internal class InstanceActionTask(
    private val context: Context,
    private val sdkInstance: SdkInstanceContext,
    private val isStart: Boolean
) : Runnable {
    override fun run() {
        // isStart true calls start() and false calls stop(); if the check fails, neither call is
        // made.
        if (isStart) {
            if (ProductGridScreen.isEnabled(context, sdkInstance)) {
                SdkInstanceProvider.getSdkInstance(context, sdkInstance).start()
            }
        } else {
            if (ProductGridScreen.isEnabled(context, sdkInstance)) {
                SdkInstanceProvider.getSdkInstance(context, sdkInstance).stop()
            }
        }
    }
}
