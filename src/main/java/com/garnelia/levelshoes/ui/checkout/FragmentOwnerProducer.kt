package com.garnelia.levelshoes.ui.checkout

import androidx.fragment.app.Fragment
import functions.NoParamAction
import kotlin.jvm.internal.Lambda

class FragmentOwnerProducer(private val fragment: Fragment) : Lambda<Any>(0), NoParamAction {
    override fun invoke(): Any {
        // Fragment itself is the owner; no attachment check happens here.
        return fragment
    }
}
