/*
 * Routes a dialog button press to the address fragment: index 0 reloads the states into the given
 * form binding, and any other index saves the address from it.
 */
package app.account

import android.content.DialogInterface
import com.garnelia.levelshoes.ui.home.myaccount.AddNewAddressFragment
import app.databinding.AddressFormBinding2
import app.databinding.AddressFormBindingBase2
@Suppress("UNUSED_ANONYMOUS_PARAMETER")
class AddressDialogClickListener(private val index: Int, val binding: AddressFormBindingBase2, val fragment: AddNewAddressFragment) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (index) {
            0 -> fragment.loadStates(binding)
            else -> fragment.saveAddress(binding)
        }
    }
}
