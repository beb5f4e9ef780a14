/*
 * Builds an Android NetworkRequest from integer capability and transport arrays and returns it
 * wrapped in NetworkRequestCompat.
 */
package net.cynoza

import android.net.NetworkRequest
import android.util.Log
import androidx.work.Logger

object NetworkRequestFactory {
    @JvmStatic
    fun buildNetworkRequest(capabilities: IntArray, transportTypes: IntArray): NetworkRequestCompat {
        return NetworkRequestCompat(NetworkRequest.Builder()
            .apply {
            capabilities.forEach {
                // A capability the builder rejects is logged and skipped, so the remaining ones
                // are still added.
                try {
                    addCapability(it)
                } catch (e: IllegalArgumentException) {
                    val logger = Logger.get()
                    // The logger drops the warning when its configured minimum level is above WARN.
                    logger.warning(NetworkRequestCompat.TAG, "Ignoring adding capability '$it'", e)
                }
            }
                // Transport types have no such guard, so a rejected value throws out of this
                // method.
                transportTypes.forEach {
                    addTransportType(it)
                }
        }.build())
    }
}
