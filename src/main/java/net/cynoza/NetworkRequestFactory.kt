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
                // An unsupported capability is logged and skipped so the request is still built.
                // Transport types are not guarded, so a bad one throws.
                try {
                    addCapability(it)
                } catch (e: IllegalArgumentException) {
                    val logger = Logger.get()
                    // The warning is logged only when the configured minimum level allows WARN.
                    if (logger.minLevel <= Log.WARN) {
                        Log.w(NetworkRequestCompat.TAG, "Ignoring adding capability '$it'", e)
                    }
                }
            }
                transportTypes.forEach {
                    addTransportType(it)
                }
        }.build())
    }
}
