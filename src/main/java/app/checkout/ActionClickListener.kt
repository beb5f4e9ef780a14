/*
 * Routes clicks on the address sheet: action 0 only dismisses it, and any other action first
 * reports the fragment's addressAction, then dismisses.
 */
package app.checkout

import android.view.View

class ActionClickListener(private val fragment: AddressBottomSheetFragment, private val action: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> fragment.dismissAllowingStateLoss()
            else -> {
                fragment.onAddNewAddressListener(fragment.addressAction)
                fragment.dismissAllowingStateLoss()
            }
        }
    }
}
