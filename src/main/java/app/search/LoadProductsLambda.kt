package app.search

import androidx.lifecycle.viewModelScope
import com.garnelia.levelshoes.ui.search.ClickableViewSearchFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoadProductsLambda(private val fragment: ClickableViewSearchFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.run {
            val model = resultsViewModel
            val key = resultsViewModel.defaultLandingKey
            // The reload runs in the view model's scope, so this returns without waiting for it
            // and its lifetime follows the view model, not the caller's scope.
            model.viewModelScope.launch(block = LoadSearchResultsCoroutine(model, key))
        }

    }
}
