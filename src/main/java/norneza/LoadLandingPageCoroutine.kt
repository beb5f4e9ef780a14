/*
 * Runs the block returned by LoadResultCoroutine on the IO dispatcher, passing the given live data
 * and a null second argument, with the withContext scope as receiver.
 */
package norneza

import kotlinx.coroutines.CoroutineScope
import app.network2.ApiResource
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs [loadResultCoroutine] on the IO dispatcher.
 */
 suspend fun  loadLandingPageCoroutine(heroImagesMutableLiveImage:MutableLiveData<ApiResource<*>>)
{
    withContext(Dispatchers.IO) {
        (LoadResultCoroutine(heroImagesMutableLiveImage, null) as suspend CoroutineScope.() -> Unit)(this)
    }
}
