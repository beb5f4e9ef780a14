/*
 * Hands back the fragment itself through a zero-argument producer.
 */
package com.garnelia.levelshoes.ui.checkout

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

/**
 * Arity 0 matches the no-argument invoke.
 */
class FragmentOwnerProducer(private val fragment: Fragment) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return fragment
    }
}
