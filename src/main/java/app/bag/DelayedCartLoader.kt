package app.bag

import com.garnelia.levelshoes.ui.bag.ShoppingBagViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

object DelayedCartLoader {
    /**
     * Cancelling the caller during the delay skips the lookup, since delay is cancellable.
     */
    suspend fun load(model: ShoppingBagViewModel, code: String) {
        // Debounce, then run the lookup on the IO dispatcher.
        delay(model.debounceDelay)
        withContext(Dispatchers.IO) {
            ProductHitLoader.load(model, code)
        }
    }
}
