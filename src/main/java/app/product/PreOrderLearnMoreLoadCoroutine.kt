package app.product

import androidx.lifecycle.viewModelScope
import app.network2.ApiResource
import com.garnelia.levelshoes.ui.home.product.PreOrderLearnMoreFragment
import kotlinx.coroutines.launch

suspend fun loadPreOrderLearnMore(preOrderLearnMoreFragment: PreOrderLearnMoreFragment) {
    val viewModel = preOrderLearnMoreFragment.preOrderLearnMoreViewModel
    // The try covers only the launch call. Exceptions thrown inside the load surface in the
    // launched coroutine, not in this catch.
    try {
        viewModel.viewModelScope.launch {
            PreOrderLoadCoroutine(viewModel)(this)
        }
    } catch (e: Exception) {
        viewModel.faqTitles.postValue(ApiResource.badRequest())
    }
}
