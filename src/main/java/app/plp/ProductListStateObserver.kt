/*
 * Reacts to each fetch state by showing or hiding the fragment's progress view. For status ordinal
 * 0 it also copies the product list view model's sort and filter values into the main view model
 * as the item list id and name. It then launches OpenProductDetailsLambda on the fragment's
 * lifecycleScope.
 */
package app.plp

import android.view.View
import com.garnelia.levelshoes.ui.plp.ProductListFragment
import androidx.lifecycle.lifecycleScope
import app.network2.ApiResource
import kotlinx.coroutines.CoroutineScope

class ProductListStateObserver(
    private val fragment: ProductListFragment,
) : (ApiResource<*>) -> Unit {

    override fun invoke(state: ApiResource<*>) {
        // The progress view is shown only for status ordinal 2.
        when (state.status.ordinal) {
            // Ordinal 0 also clears isProductLoaded. The launch waits until the fragment reaches
            // STARTED.
            0 -> {
                fragment.binding.progress.visibility = View.GONE
                fragment.mainViewModel.isProductLoaded = false
                fragment.mainViewModel.itemListId = fragment.productListViewModel.sortType
                fragment.mainViewModel.itemListName = fragment.productListViewModel.filterType
                @Suppress("UNCHECKED_CAST")
                fragment.lifecycleScope
                    .launchWhenStarted(OpenProductDetailsLambda(fragment, state, null) as suspend CoroutineScope.() -> Unit)
            }

            // Ordinal 1 only hides progress, and any other ordinal changes nothing.
            1 -> {
                fragment.binding.progress.visibility = View.GONE
            }

            2 -> {
                fragment.binding.progress.visibility = View.VISIBLE
            }
        }
    }
}
