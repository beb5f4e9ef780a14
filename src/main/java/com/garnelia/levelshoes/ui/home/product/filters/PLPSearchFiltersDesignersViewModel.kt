package com.garnelia.levelshoes.ui.home.product.filters

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.cart.ConfigurationRepository
import com.garnelia.levelshoes.data.models.FacetsOptions
import java.util.HashMap
import javax.inject.Inject
import app.pelrivel.DesignerSearchCoroutine
import kotlinx.coroutines.coroutineScope

class PLPSearchFiltersDesignersViewModel @Inject constructor(val configurationRepository: ConfigurationRepository): ViewModel() {

    //Data
    val designersLiveData = MutableLiveData<List<FacetsOptions>>()
    val indicesLiveData = MutableLiveData<Map<String, Int>>()
    /**
     * Never cleared here, so a later build overwrites letters it shares with an earlier one.
     */
    val indexByLetter = HashMap<String, Int>()
    var filterType: String? = null

    /**
     * The designers whose names contain the typed search text.
     */
    val filteredDesigners = MutableLiveData<List<FacetsOptions>>()

    /**
     * Searches the designers by name, off the main thread, and publishes the matches on
     * filteredDesigners.
     */
    suspend fun filterDesignersByName(query: String) {
        coroutineScope { DesignerSearchCoroutine(this@PLPSearchFiltersDesignersViewModel, query)(this) }
    }

    // Records the position of the first item for each initial letter.
    fun buildIndex(items: List<FacetsOptions>?) {
        // For "Adidas", "amiri", "Balenciaga" this records A at 0 and B at 2; case is ignored.
        items?.forEachIndexed { index, it ->
            val nameLetter = it.name?.firstOrNull()?.uppercaseChar()
            val lastItemNameLetter = items.getOrNull(index - 1)?.name?.firstOrNull()?.uppercaseChar()
            // Names that are null or empty record nothing but still count towards positions.
            if (index == 0 || nameLetter != lastItemNameLetter)
                nameLetter?.let {
                    indexByLetter[nameLetter.toString()] = index
                }
        }
    }

}
