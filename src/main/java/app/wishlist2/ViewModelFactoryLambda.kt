/*
 * Resolves a ViewModelProvider.Factory on demand. It prefers the owner's default factory and falls
 * back to the fragment's default factory.
 */
package app.wishlist2

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Lambda that provides the default ViewModelProvider.Factory.
 */
class ViewModelFactoryLambda(
    val fragment: Fragment,
    val ownerProducer: Lazy<ViewModelStoreOwner>,
    val variant: Int
) : () -> ViewModelProvider.Factory {
    fun factory(): ViewModelProvider.Factory {
        // The Lazy creates the owner on first access only.
        val owner = ownerProducer.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            // If the owner returns a null factory, the elvis falls back to the fragment's factory.
            owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        } else {
            // An owner without a default factory always uses the fragment's.
            fragment.defaultViewModelProviderFactory
        }
    }

    override fun invoke(): ViewModelProvider.Factory = when (variant) {
        // Both variants resolve the factory the same way.
        0 -> factory()
        else -> factory()
    }
}
