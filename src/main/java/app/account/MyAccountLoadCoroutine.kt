/*
 * Runs loadStoresCoroutine for the fragment's account view model on the IO dispatcher within
 * viewModelScope, so the work is tied to the view model, not the fragment.
 */
package app.account

import androidx.lifecycle.viewModelScope
import com.garnelia.levelshoes.ui.home.myaccount.MyAccountFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun loadMyAccountCoroutine(fragment: MyAccountFragment) {
    val model = fragment.myAccountViewModel
    model.viewModelScope.launch(Dispatchers.IO) {
        loadStoresCoroutine(model)
    }
}
