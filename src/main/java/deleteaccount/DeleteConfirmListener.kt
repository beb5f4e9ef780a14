/*
 * Handles the confirming button of a dialog by dismissing it, disabling the delete button so the
 * request cannot be sent twice, and launching submitDeletion on the IO dispatcher in the view
 * model's scope, which is not tied to the fragment's view.
 */
package deleteaccount

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import com.garnelia.levelshoes.ui.home.myaccount.deleteaccount.DeleteAccountFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeleteConfirmListener(
    private val fragment: DeleteAccountFragment,
    private val accountId: Long,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        val f = fragment
        dialog.dismiss()
        f.binding.buttonDeleteAccount.isEnabled = false
        val vm = f.deleteAccountViewModel
        vm.viewModelScope.launch(Dispatchers.IO) {
            submitDeletion(vm, accountId)
        }
    }
}
