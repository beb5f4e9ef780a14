package app.account

import com.garnelia.levelshoes.ui.home.myaccount.MyAccountFragment
import app.selection.CountryUiState

@Suppress("UNUSED_ANONYMOUS_PARAMETER")
class MyAccountCountrySelectCoroutine(private val fragment: MyAccountFragment, private val selectedCountry: CountryUiState) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** The form the dialogs launch, with the continuation slot they pass as null. */
    constructor(fragment: MyAccountFragment, selectedCountry: CountryUiState, continuation: Any?) : this(fragment, selectedCountry)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // The country is saved before the cache is cleared and the sync is started.
        fragment.myAccountViewModel.configurationRepository.saveCountry(selectedCountry)
        val viewModel = fragment.myAccountViewModel
        // The landing pages of the old store are dropped, then the new store is selected.
        viewModel.registerRepository.appCache.clearLandingCache()
        viewModel.isLoading.postValue(true)
        viewModel.configurationRepository.updateSelectedStore()
        // The wish list of the old store is emptied once the new store is selected.
        viewModel.wishListRepository.updateItems(emptyList())
    }
}
