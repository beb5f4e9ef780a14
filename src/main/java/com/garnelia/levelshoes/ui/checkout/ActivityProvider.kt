/*
 * Supplies the fragment's host activity when invoked; requireActivity throws if the fragment is
 * unattached.
 */
package com.garnelia.levelshoes.ui.checkout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class ActivityProvider(
    private val fragment: Fragment
) : Function0<FragmentActivity> {

    override fun invoke(): FragmentActivity =
        fragment.requireActivity()
}
