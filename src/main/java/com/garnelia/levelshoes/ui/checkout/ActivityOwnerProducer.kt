package com.garnelia.levelshoes.ui.checkout

import androidx.fragment.app.Fragment
import functions.NoParamAction
import kotlin.jvm.internal.Lambda

class ActivityOwnerProducer(private val fragment: Fragment) : Lambda<Any>(0), NoParamAction {
    override fun invoke(): Any {
        // requireActivity throws IllegalStateException when the fragment has no activity.
        return fragment.requireActivity()
    }
}
