/*
 * Also yields the host activity's ViewModelStore through requireActivity, which throws when the
 * fragment is unattached.
 */
package com.garnelia.levelshoes.ui.checkout

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ViewModelStoreSupplierAlt(
    private val fragment: Fragment
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore =
        fragment.requireActivity().viewModelStore
}
