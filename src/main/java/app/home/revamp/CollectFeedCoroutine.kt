package app.home.revamp

import com.garnelia.levelshoes.ui.home.revamp_landing.NewHomePageRevamp

/**
 * Does not return while the flow keeps emitting.
 */
suspend fun NewHomePageRevamp.collectFeed() {
    viewModel.wishListItems.collect { item ->
        when (item) {
            is ViewState.Error -> { /* intentionally empty */
            }
            is ViewState.Loading -> { /* intentionally empty */
            }
            is ViewState.Success -> {
                // Success with null data is ignored, so the previous wish list stays shown.
                if (item.data != null) {
                    wishListItems = item.data
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
