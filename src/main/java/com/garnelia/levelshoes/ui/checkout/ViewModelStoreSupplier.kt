/*
 * Returns the host activity's ViewModelStore when invoked, scoping view models to the activity;
 * throws if unattached.
 */
package com.garnelia.levelshoes.ui.checkout

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ViewModelStoreSupplier(
    private val fragment: Fragment
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore =
        fragment.requireActivity().viewModelStore
}
