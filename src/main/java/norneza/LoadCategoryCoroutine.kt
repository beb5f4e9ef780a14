/*
 * Runs the block returned by SearchProductCoroutine on the IO dispatcher, passing the given live
 * data, view model and query with a null fourth argument, and uses the withContext scope as the
 * block's receiver.
 */
package norneza

import kotlinx.coroutines.CoroutineScope
import app.network2.ApiResource
import androidx.lifecycle.MutableLiveData
import com.garnelia.levelshoes.ui.home.landing.NorneZaPageViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs [searchProductCoroutine] on the IO dispatcher.
 */
suspend fun loadCategoryCoroutine(
    heroImagesMutableLiveImage: MutableLiveData<ApiResource<*>>,
    viewModel: NorneZaPageViewModel,
    defSearchQuery: String
)
{
    withContext(Dispatchers.IO)
    {
        (SearchProductCoroutine(heroImagesMutableLiveImage, viewModel, defSearchQuery, null) as suspend CoroutineScope.() -> Unit)(this)
    }
}
