package app.plp

import android.view.View
import com.garnelia.levelshoes.ui.plp.ProductListFragment
import app.lifecycle2.LifecycleScopes
import resource.Resource

class ProductListStateObserver(
    private val fragment: ProductListFragment,
) : (Resource) -> Unit {

    /**
     * Ordinal 0 hides progress, copies list analytics fields and opens product details, and
     * ordinal 1 only hides progress. Any other ordinal leaves the view unchanged.
     */
    override fun invoke(state: Resource) {
        // The progress view is shown only for status ordinal 2.
        when (state.status.ordinal) {
            0 -> {
                fragment.binding.progressBar.visibility = View.GONE
                fragment.mainViewModel.isLoading = false
                fragment.mainViewModel.itemListId = fragment.productListViewModel.sortType
                fragment.mainViewModel.itemListName = fragment.productListViewModel.filterType
                LifecycleScopes.scopeOf(fragment)
                    .launchWhenReady(OpenProductDetailsLambda(fragment, state))
            }

            1 -> {
                fragment.binding.progressBar.visibility = View.GONE
            }

            2 -> {
                fragment.binding.progressBar.visibility = View.VISIBLE
            }
        }
    }
}
