/*
 * Lazily hands back the fragment's host activity, used as an owner.
 */
package com.garnelia.levelshoes.ui.checkout

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class ActivityOwnerProducer(private val fragment: Fragment) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        // Only valid while attached, since requireActivity throws otherwise.
        return fragment.requireActivity()
    }
}
