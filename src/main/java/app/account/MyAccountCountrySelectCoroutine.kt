package app.account

import com.garnelia.levelshoes.ui.home.myaccount.MyAccountFragment
import app.selection.CountryUiState

@Suppress("UNUSED_ANONYMOUS_PARAMETER")
class MyAccountCountrySelectCoroutine(private val fragment: MyAccountFragment, private val selectedCountry: CountryUiState) {

    suspend operator fun invoke() {
        // The country is saved before the cache is cleared and the sync is started.
        fragment.myAccountViewModel.repository.saveSelectedCountry(selectedCountry)
        val viewModel = fragment.myAccountViewModel
        viewModel.dataSync.clear()
        viewModel.isLoading.postValue(true)
        viewModel.dataSync.sync()
        // The items are emptied after sync() returns.
        viewModel.itemStore.items.value = emptyList()
    }
}
