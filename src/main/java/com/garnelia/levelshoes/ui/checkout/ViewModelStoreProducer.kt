/*
 * On each call, asks the wrapped producer for its owner and returns that owner's ViewModelStore.
 */
package com.garnelia.levelshoes.ui.checkout

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreProducer(fragmentOwnerProducer: FragmentOwnerProducer) : Lambda<Any>(0), Function0<Any> {
    private val ownerProducer: Function0<Any> = fragmentOwnerProducer

    override fun invoke(): Any {
        // A Fragment is a ViewModelStoreOwner, so this yields the fragment's own store.
        return (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
    }
}
