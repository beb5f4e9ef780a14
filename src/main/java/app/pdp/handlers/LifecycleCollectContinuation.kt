package app.pdp.handlers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.garnelia.levelshoes.ui.pdp.ProductDetailsFragment

// Collects the wishlist state while the fragment's view is at least started.
internal suspend fun lifecycleCollectContinuation(fragment: ProductDetailsFragment) {
    // Collection stops below STARTED and restarts on every return to it; this call suspends until
    // the view lifecycle is destroyed.
    fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        fragment.productDetailsViewModel.wishListObserver.collect {
            fragment.handleWishListState(it)
        }
    }
}
