package ui.bag.muse

import androidx.lifecycle.viewModelScope
import com.garnelia.levelshoes.ui.bag.views.muse.MuseViewModel
import event.Event
import json.JsonMap
import kotlinx.coroutines.launch
import app.network2.ApiResource

fun MuseViewModel.refreshMuseStatus() {
    viewModelScope.launch {
        mutableMuseState.k(Event(ApiResource.loading()))
        val request = JsonMap()
        request.addBoolean("isGuest", shoppingBagRepository.isGuest())
        // Sends the same isGuest request as fetchMuseStatus, but to removeMuseItem, and posts into
        // the same state.
        mutableMuseState.k(Event(shoppingBagRepository.removeMuseItem(request)))
    }
}
