package app.myaccount

import com.garnelia.levelshoes.ui.home.myaccount.storecredit.MyAccountCreditFragment
import androidx.lifecycle.Observer

/**
 * Loads the current balance and history through the ViewModel and
 * observes the resulting LiveData on the fragment's view lifecycle to update the UI.
 */
suspend fun loadBalanceCoroutine(fragment: MyAccountCreditFragment) {
    // Observed on the view lifecycle, so updates stop with the view. Action 0 means no dialogs.
    val coroutine = fragment.viewModel.loadBalance()
    coroutine.observe(
        fragment.getViewLifecycleOwner(),
        Observer(CreditStateObserver(fragment, 0))
    )
}
