package app.myaccount

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.garnelia.levelshoes.ui.home.myaccount.storecredit.MyAccountCreditFragment
import kotlinx.coroutines.launch
import androidx.lifecycle.Observer

/**
 * Handles click actions for the redeem gift card section:
 * - When action == 0: Clears the input field and hides the clear (end) icon.
 * - Otherwise: Redeems the gift card code entered in the input field through the ViewModel.
 */
class RedeemClickListener(private val fragment: MyAccountCreditFragment, private val action: Int) :
    View.OnClickListener {
    /**
     * action 0 clears the field; any other value redeems the entered code.
     */
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val binding = fragment.binding
                with(binding) {
                    inputField.text?.clear()
                    // Hidden because there is nothing left to clear.
                    inputLayout.isEndIconVisible = false
                }
            }
            else -> {
                val binding = fragment.binding
                val token = binding.inputLayout.editText?.text.toString()
                fragment.lifecycleScope.launch {
                    // Each click makes a new LiveData and observer, tied to the view lifecycle.
                    // Action 1 makes results show dialogs and clear the input.
                    val coroutine = fragment.viewModel.redeemCode(token)
                    coroutine.observe(
                        fragment.getViewLifecycleOwner(),
                        Observer(CreditStateObserver(fragment, 1))
                    )

                }
            }
        }
    }
}
