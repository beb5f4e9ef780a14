package app.plp

import androidx.lifecycle.a1_2
import androidx.lifecycle.viewModelScope
import com.garnelia.levelshoes.ui.plp.ProductListFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.core4.FetchContentCoroutine
import app.muse.FunctionObserver
import resource.Resource

class ProductListStartupLauncher(
    private val fragment: ProductListFragment,
    private val searchQuery: String?,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val mainVm = fragment.mainViewModel
        val stateLiveData = a1_2<Resource>()
        // The fetch runs in the main view model's scope. It is not a child of the scope passed in,
        // so cancelling that scope does not stop it.
        mainVm.viewModelScope.launch {
            FetchContentCoroutine(stateLiveData, mainVm, searchQuery)(this)
        }
        val observer = FunctionObserver(ProductListStateObserver(fragment), 15)
        stateLiveData.e(fragment.viewLifecycleOwner, observer)
    }
}
