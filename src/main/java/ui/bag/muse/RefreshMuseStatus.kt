/*
 * In viewModelScope, sets mutableMuseState to loading, then to the result of removeMuseItem,
 * called with a JSON body that holds only the repository's isGuest.
 */
package ui.bag.muse

import androidx.lifecycle.viewModelScope
import com.garnelia.levelshoes.ui.bag.views.muse.MuseViewModel
import app.wrappers.ValueHolder
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import app.bag.removeMuseItem
import app.network2.ApiResource

fun MuseViewModel.refreshMuseStatus() {
    viewModelScope.launch {
        mutableMuseState.value = ValueHolder(ApiResource.loading())
        val request = JsonObject()
        request.addProperty("isGuest", shoppingBagRepository.isGuest())
        mutableMuseState.value = ValueHolder(shoppingBagRepository.removeMuseItem(request))
    }
}
