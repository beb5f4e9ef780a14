package app.wishlist2

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Lambda that provides a ViewModelStore.
 */
class ViewModelStoreLambda(
    val ownerProducer: Lazy<ViewModelStoreOwner>,
    val variant: Int
) : () -> ViewModelStore {
    /**
     * Reading ownerProducer.value creates the owner on the first call, and later calls reuse that
     * same owner.
     */
    override fun invoke(): ViewModelStore = when (variant) {
        // Both variants resolve the store the same way.
        0 -> ownerProducer.value.viewModelStore
        else -> ownerProducer.value.viewModelStore
    }
}
