package app.product

import androidx.lifecycle.viewModelScope
import app.network2.ApiResource
import app.network2.ResourceFactory
import com.garnelia.levelshoes.ui.home.product.PreOrderLearnMoreFragment
import kotlinx.coroutines.launch

suspend fun loadPreOrderLearnMore(preOrderLearnMoreFragment: PreOrderLearnMoreFragment) {
    val viewModel = preOrderLearnMoreFragment.preOrderLearnMoreViewModel
    // The try covers only the launch call. Exceptions thrown inside preOrderLoad surface in the
    // launched coroutine, not in this catch.
    try {
        viewModel.viewModelScope.launch {
            preOrderLoad(viewModel)
        }
    } catch (e: Exception) {
        viewModel.faqTitles.k(ResourceFactory.badRequest(ApiResource.Companion))
    }
}
