/*
 * Draws the wish list screen as three full-size layers in order: a scrolling list below the top
 * padding, then a centered loader with the empty-state view, then a snackbar area at the top. All
 * inputs come from the constructor. uiState is read during composition, so a change to it
 * recomposes the empty-state check.
 */
package app.wishlist2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.background.CustomProgressBar
import app.background.TopSnackBarMessage
import app.wishlist.ui.EmptyWishList
import app.product.ActionLambda

import com.garnelia.levelshoes.data.models.wishlist.WishListResponse
import com.garnelia.levelshoes.ui.MainViewModel
import com.garnelia.levelshoes.ui.bag.sizeselector.SharedSizeSelectorViewModel
import com.garnelia.levelshoes.ui.wishlist.WishListViewModel

class WishListScreenContent(
    private val listState: LazyListState,
    private val items: ArrayList<WishListResponse.ProductList.Product>,
    private val similarItems: ArrayList<WishListResponse.ProductList.Product>,
    private val wishListViewModel: WishListViewModel,
    private val sizeSelectorViewModel: SharedSizeSelectorViewModel,
    private val source: String,
    private val uiState: State<WishListUiState>,
    private val showLoader: Boolean,
    private val mainViewModel: MainViewModel,
    private val onNavigate: () -> Unit,
    private val sizeSelectorState: MutableState<TopSnackBarMessage?>
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Column(
            modifier = Modifier.fillMaxSize().padding(top = paddingValues.calculateTopPadding(), bottom = 8.dp)
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            // WishListLazyColumnContent builds the list body from the UI state, both view models,
            // the source and the two item lists. listState is passed in by the caller, so the
            // scroll position is held outside this class.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                verticalArrangement = Arrangement.spacedBy(16.dp),
                content = WishListLazyColumnContent(uiState, sizeSelectorViewModel, wishListViewModel, source, items, similarItems)
            )
        }
        // This layer is drawn after the list, so the loader and the empty view appear on top of
        // it.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            CustomProgressBar(showLoader, Modifier.align(Alignment.Center))
            // The empty view shows only when loading has finished with zero products, for example
            // hasLoaded true and a total of 0. Before the first load it stays hidden even with no
            // items.
            EmptyWishList(
                modifier = Modifier.fillMaxSize().padding(32.dp),
                show = uiState.value.hasLoaded && uiState.value.totalNumberOfProducts == 0,
                emptyModel = uiState.value.emptyModel,
                onClick = ActionLambda(mainViewModel, 18)
            )
        }
        // This layer is drawn last and is offset by the top padding, so the snackbar sits above
        // every other layer.
        Box(
            modifier = Modifier.fillMaxSize().padding(top = paddingValues.calculateTopPadding()),
            contentAlignment = Alignment.TopStart
        ) {
            TopSnackBarContent(
                sizeSelectorState.value,
                remember(onNavigate) {
                    // remember is keyed on onNavigate, so a new handler is created only when the
                    // callback changes.
                    WishListActionHandler(0, onNavigate)
                }
            )
        }
    }
}
