package norneza

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs [loadResultCoroutine] on the IO dispatcher.
 */
 suspend fun  loadLandingPageCoroutine(heroImagesMutableLiveImage:MutableLiveData<ResourceMap>)
{
    // Suspends the caller until loadResultCoroutine finishes, then resumes on the caller's own
    // dispatcher.
    withContext(Dispatchers.IO) {
        loadResultCoroutine(heroImagesMutableLiveImage)
    }
}
