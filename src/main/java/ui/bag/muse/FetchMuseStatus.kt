package ui.bag.muse

import androidx.lifecycle.viewModelScope
import com.garnelia.levelshoes.ui.bag.views.muse.MuseViewModel
import event.Event
import json.JsonMap
import kotlinx.coroutines.launch
import app.network2.ApiResource

fun MuseViewModel.fetchMuseStatus() {
    viewModelScope.launch {
        // Loading is posted first. The repository result replaces it when the call returns.
        mutableMuseState.k(Event(ApiResource.loading()))
        val request = JsonMap()
        request.addBoolean("isGuest", shoppingBagRepository.isGuest())
        mutableMuseState.k(Event(shoppingBagRepository.checkMuseStatus(request)))
    }
}
