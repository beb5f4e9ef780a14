/*
 * Starts the account load for MyAccountFragment and connects its result to the screen. A fresh
 * LiveData is filled by loadAccountCoroutine in viewModelScope and is read by
 * AccountStateObserver.
 */
package app.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.network2.ApiResource
import com.garnelia.levelshoes.ui.home.myaccount.MyAccountFragment
import kotlinx.coroutines.launch

suspend fun loadAccountFragmentCoroutine(fragment: MyAccountFragment, sloganKey: String) {
    fragment.apply {
        myAccountViewModel.run {
            val myAccountData = MutableLiveData<ApiResource<Any>>()

            // launch returns at once, and no update is missed by observing afterwards, because
            // LiveData gives a new observer its latest value.
            this.viewModelScope.launch {
                loadAccountCoroutine(
                    myAccountData,
                    this@run,
                    sloganKey
                )
            }
            val observerAccount = AccountStateObserver(fragment)

            // The observer is tied to viewLifecycleOwner, so delivery stops with the fragment's
            // view, while the load runs on in viewModelScope.
            myAccountData.observe(
                viewLifecycleOwner, Observer { observerAccount(it) }
            )

        }
    }

}
