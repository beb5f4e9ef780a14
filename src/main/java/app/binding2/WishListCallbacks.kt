package app.binding2

import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.runtime.State
import androidx.lifecycle.lifecycleScope
import app.databinding.SearchTabsBinding
import app.search.SearchFragmentLoader
import app.wishlist.ui.WishListTopBar
import app.wishlist2.WishListUiState
import com.garnelia.levelshoes.data.models.NHPCategoryProducts
import com.garnelia.levelshoes.ui.search.SearchFragment
import kotlinx.coroutines.launch

/**
 * Two-argument callbacks chosen by [kind]: 1 loads search results for a product's vpn,
 * the only kind built; the wish list top bar kind was a compiled Compose lambda and is left out.
 */
class WishListCallbacks(
val kind: Int, val receiver: Any, val argument: Any,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            1 -> {
                // A null product passes a null vpn to the search loader.
                val products = p1 as NHPCategoryProducts?
                val vpn = p2 as AppCompatImageView
                val settings2 = receiver as SearchFragment
                val binding = argument as SearchTabsBinding
                val tabs2 = products?.vpn
                // The load runs in the fragment's lifecycleScope, so it is cancelled when that
                // lifecycle is destroyed.
                settings2.lifecycleScope.launch {
                    SearchFragmentLoader(settings2, tabs2, binding).run()
                }
            }
        }
    }
}
