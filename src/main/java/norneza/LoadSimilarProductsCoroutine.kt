package norneza

import com.garnelia.levelshoes.ui.home.landing.NorneZaPageViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs [FetchSimilarProductsCoroutine] on the main thread, which sets the page's live data; its
 * requests run on the IO dispatcher.
 */
suspend fun LoadSimilarProductsCoroutine(viewModel: NorneZaPageViewModel, defSearchQuery: String)
{
    // defSearchQuery is passed on as the categoryId. The caller stays suspended until the fetch
    // completes.
    withContext(Dispatchers.Main) {
         FetchSimilarProductsCoroutine(viewModel,defSearchQuery)
    }

}
