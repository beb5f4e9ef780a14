/*
 * Starts two independent jobs in the results view model's scope, one for landing categories and
 * one for ResultsLoadCoroutine. It returns without waiting for either job.
 */
package app.search

import androidx.lifecycle.viewModelScope
import com.garnelia.levelshoes.ui.search.ClickableViewSearchFragment
import kotlinx.coroutines.launch

internal suspend fun ClickableViewSearchFragment.searchLoadCoroutine(query: String) {
    val model = resultsViewModel
    model.viewModelScope.launch {
        LoadLandingCategoriesOnIoJob(model).run()
    }
    val model1 = resultsViewModel
    model1.viewModelScope.launch {
        ResultsLoadCoroutine(model1)(this)
    }
}
