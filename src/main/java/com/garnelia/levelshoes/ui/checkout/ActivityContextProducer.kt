/*
 * Lazily hands back the fragment's host activity, used as a context.
 */
package com.garnelia.levelshoes.ui.checkout

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class ActivityContextProducer(private val fragment: Fragment) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        // Throws IllegalStateException if the fragment is not attached yet.
        return fragment.requireActivity()
    }
}
