/*
 * Forwards a dialog button press to the fragment's removeAddress, using the binding and position
 * captured at construction; the dialog and the pressed button are not passed on.
 */
package app.account

import android.content.DialogInterface
import app.databinding.PersonalDetailsBinding
import com.garnelia.levelshoes.ui.home.myaccount.PersonalDetailsFragment

class RemoveAddressClickListener (private val fragment: PersonalDetailsFragment, private val binding: PersonalDetailsBinding, private val position: Int)
    :
    DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
        fragment.removeAddress(binding, position)
    }
}
