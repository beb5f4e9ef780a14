// Stands in for the messaging SDK's push-base instance registry (its module is in no file): the
// push listener and the store of shown campaigns (app.push.logging.LocalRepository) of each SDK
// instance.
package app.push.notification

import android.content.Context
import app.config2.SdkInstanceContext
import app.push.logging.LocalRepository
import com.moengage.pushbase.push.PushMessageListener

object CreateAddressCoroutine {

    private val caches = mutableMapOf<String, Cache>()

    @JvmStatic
    fun getCache(sdkInstance: SdkInstanceContext): Cache = synchronized(caches) {
        caches.getOrPut(sdkInstance.instanceMeta.appId) { Cache(sdkInstance) }
    }

    @JvmStatic
    fun getRepository(context: Context, sdkInstance: SdkInstanceContext): LocalRepository =
        LocalRepository(context.applicationContext, sdkInstance)

    class Cache(sdkInstance: SdkInstanceContext) {
        var pushListener = PushMessageListener(sdkInstance)
    }
}
