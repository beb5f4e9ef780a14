package app.sync

import android.content.Context
import app.analytics.PushHelper
import app.config2.SdkInstanceContext

// When the Push Amp background sync has work: campaigns can only be shown for an instance whose
// app is enabled in the remote config, whose push is enabled and whose SDK is not turned off.

/** True when some instance can show fetched campaigns, so the background sync is worth running. */
fun hasDisplayableCampaign(context: Context, instances: Map<String, SdkInstanceContext>): Boolean =
    instances.values.any { instance ->
        instance.config.isAppEnabled && instance.config.push.isEnabled &&
                PushHelper.getSessionHandler(context, instance).localRepository.isSdkEnabled()
    }

/**
 * How long the background sync waits before running, in milliseconds: the longest sync interval
 * among the instances, and 15 minutes when none is set.
 */
fun Map<String, SdkInstanceContext>.maxRetryInterval(): Long =
    values.maxOfOrNull { it.config.core.syncInterval }?.takeIf { it > 0L } ?: 15 * 60 * 1000L
