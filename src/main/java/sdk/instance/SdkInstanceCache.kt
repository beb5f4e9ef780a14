/*
 * Keeps one repository per instance id, built on first request and reused afterwards.
 */
package sdk.instance

import android.content.Context
import app.config2.SdkInstanceContext
import sdk.repository.DebuggerRepository
import sdk.repository.local.LocalDebuggerRepository

object SdkInstanceCache {
    @JvmField
    val instances = LinkedHashMap<String, DebuggerRepository>()

    @JvmStatic
    fun getInstance(context: Context, instance: SdkInstanceContext): DebuggerRepository {
        val cache = instances
        // The read without the lock serves ids already cached, and the repeat read under the lock
        // keeps two racing callers from building separate repositories for one id.
        return cache[instance.instanceMeta.instanceId] ?: synchronized(cache) {
            val result = cache[instance.instanceMeta.instanceId]
                ?: DebuggerRepository(LocalDebuggerRepository(context, instance))
            cache[instance.instanceMeta.instanceId] = result
            result
        }
    }
}
