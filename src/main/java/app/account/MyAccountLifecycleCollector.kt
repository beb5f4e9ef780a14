/*
 * Collects the account view model's UI state while the fragment is at least STARTED, restarting on
 * each return to STARTED and cancelling on stop. Consecutive equal states are dropped, and
 * collectLatest cancels work on a state when a newer one arrives. Only a Success whose data has
 * dataState true pushes profile data to the UI.
 */
package app.account

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.garnelia.levelshoes.ui.home.myaccount.MyAccountFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * Each call launches another collector in lifecycleScope.
 */
fun collectMyAccountLifecycle(fragment: MyAccountFragment) {
    fragment.lifecycleScope.launch {
        fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {

            fragment.myAccountViewModel.myAccountUiState.distinctUntilChanged()
                .collectLatest { myAccountUiState ->
                    when (myAccountUiState) {
                        is MyAccountUiState.Success -> {
                            if (myAccountUiState.data?.dataState!!) {
                                // The second argument is true only when whichFlow is 0.
                                fragment.setProfileDataToUi(
                                    myAccountUiState.data.logListResponse,
                                    fragment.myAccountViewModel.whichFlow == 0
                                )
                            }
                        }

                        is MyAccountUiState.Error -> {

                        }

                        is MyAccountUiState.Loading -> {

                        }

                        else -> {

                        }
                    }
                }
        }
    }
}
