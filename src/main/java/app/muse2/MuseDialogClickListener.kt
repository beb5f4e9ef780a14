/*
 * Handles the OK button of the enrollment message dialogs. Kind 0 expects a MyMuseFragment and any
 * other kind expects a MuseLoyaltyProgrammeFragment; any other type throws on the cast. In both
 * cases nothing happens while the fragment is detached or has no view, but the dialog is still
 * dismissed. On MyMuseFragment, a new customer triggers enrollMuse on the IO dispatcher, while an
 * existing customer goes to the loyalty programme screen with the saved mobile number. On the
 * loyalty screen, a new customer pops the back stack.
 */
package app.muse2

import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.garnelia.levelshoes.ui.muse.enroll.MyMuseFragment
import com.garnelia.levelshoes.ui.muse.loyaltyprogramme.MuseLoyaltyProgrammeFragment
import com.levelshoes.R
import app.utils.navigateIfPresentWithArgs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class MuseDialogClickListener(private val kind: Int, private val fragment: Fragment, private val newCustomer: Boolean) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> {
                (fragment as MyMuseFragment).apply {
                    if (!isAdded || view == null) {
                        return@apply
                    }

                    if (newCustomer) {
                        val model = viewModel
                        model.viewModelScope.launch(Dispatchers.IO) {
                            model.enrollMuse()
                        }
                        return@apply
                    }

                    findNavController().navigateIfPresentWithArgs(R.id.action_navMyMuseFragment_to_navMuseLoyaltyProgrammeFragment, Bundle().apply {
                        putString("arg_mobile_number", viewModel.savedMobileNumber)
                    })
                }
                dialog.dismiss()
            }
            else -> {
                (fragment as MuseLoyaltyProgrammeFragment).apply {
                    if (!isAdded || view == null) {
                        return@apply
                    }

                    if (newCustomer) {
                        findNavController().popBackStack()
                    }
                }
                dialog.dismiss()
            }
        }
    }
}
