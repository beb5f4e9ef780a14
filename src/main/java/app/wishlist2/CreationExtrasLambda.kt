/*
 * Resolves CreationExtras on demand. It uses the owner's default extras when the owner has a
 * default factory, and CreationExtras.Empty otherwise.
 */
package app.wishlist2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Lambda that provides CreationExtras.
 */
class CreationExtrasLambda(
    val ownerProducer: Lazy<ViewModelStoreOwner>,
    val variant: Int
) : () -> CreationExtras {
    fun creationExtras(): CreationExtras {
        // Reading the Lazy builds the owner on first use only. Later calls reuse it.
        val owner = ownerProducer.value
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    }

    override fun invoke(): CreationExtras = when (variant) {
        // Both variants resolve the extras the same way.
        0 -> creationExtras()
        else -> creationExtras()
    }
}
