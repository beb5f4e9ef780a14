/*
 * Lazily hands back the host activity's ViewModelStore, which every fragment of that activity
 * shares.
 */
package com.garnelia.levelshoes.ui.checkout

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class ActivityViewModelStoreProducer(private val fragment: Fragment) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        // Throws before attachment.
        return fragment.requireActivity().viewModelStore
    }
}
