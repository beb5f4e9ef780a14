package com.garnelia.levelshoes.ui.designers

import android.text.Editable

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.garnelia.levelshoes.data.models.GenderBasedDesigner

import java.util.ArrayList
import java.util.HashMap

import javax.inject.Inject

import dagger.hilt.android.lifecycle.HiltViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

import app.cart.ConfigurationRepository
import app.cart.CustomerRepository
import app.designers.LoadAToZDesignersCoroutine
import app.designers.SearchDesignersTask
import app.network2.ApiResource
import app.wrappers.ValueHolder

@HiltViewModel
class AToZViewModel @Inject constructor( val savedStateHandle: SavedStateHandle, val configurationRepository: ConfigurationRepository, val registerRepository: CustomerRepository
    ) : ViewModel() {
    var editable: Editable? = null

    /**
     * Every designer by landing key, loaded once from the designers list.
     */
    val designersLiveData = MutableLiveData<ApiResource<HashMap<String, ArrayList<GenderBasedDesigner>>>>()

    /**
     * The designers of each landing, sorted by name, filled by LoadAToZDesignersCoroutine.
     */
    val womenDesigners = ArrayList<GenderBasedDesigner>()
    val menDesigners = ArrayList<GenderBasedDesigner>()
    val kidsDesigners = ArrayList<GenderBasedDesigner>()

    /**
     * The designers the last search matched, in list order.
     */
    val designers = ArrayList<GenderBasedDesigner>()

    /**
     * Each search posts the matched designers once.
     */
    val valueLiveData = MutableLiveData<ValueHolder<ArrayList<GenderBasedDesigner>>>()
    /**
     * Maps an uppercase first letter to the adapter position of its first designer.
     */
    val letterIndices: HashMap<String, Int> = HashMap()

    var category: String = "mobileapp_landing_women"
    /** The search text as typed; null while it is shorter than 2 characters. */
    var searchQuery: CharSequence? = null

    /** Every designer by landing key, as the search field watcher reads it. */
    val designersData: MutableLiveData<ApiResource<HashMap<String, ArrayList<GenderBasedDesigner>>>>
        get() = designersLiveData

    /** The landing key whose designers the list shows. */
    val selectedKey: String get() = category

    /** Makes [list] the designers the list shows, e.g. the full list restored for a cleared search. */
    fun updateDesigners(list: ArrayList<*>) {
        val items = list.filterIsInstance<GenderBasedDesigner>()
        designers.clear()
        designers.addAll(items)
    }
    private val letterIndicesLiveData = MutableLiveData<List<String>>()
    val letterIndicesData: MutableLiveData<List<String>> = letterIndicesLiveData

    init {
        // Falls back to the women landing when no category is stored.
        category = (configurationRepository.appCache.getGender() ?: "mobileapp_landing_women")
    }

    /**
     * The language chosen for the app, which picks the fonts of the lists.
     */
    fun getLanguage() : String {
        return configurationRepository.getLanguage()
    }

    /**
     * Assumes the list is sorted by name, so each letter forms one run, e.g. "Adidas", "Alaia",
     * "Balenciaga" map A to 0 and B to 2. A letter that appears again later is overwritten by its
     * last run. Entries with no name add no key.
     */
    fun buildLetterIndex(sourceDesigner: List<GenderBasedDesigner>){
        letterIndices.clear()
        sourceDesigner.forEachIndexed { i, designer ->
            try {
                val firstChar = designer.name?.firstOrNull()?.uppercaseChar()
                val prevChar = sourceDesigner.getOrNull(i - 1)?.name?.firstOrNull()?.uppercaseChar()

                if (i == 0 || firstChar != prevChar) {
                    firstChar?.let {
                        letterIndices[it.toString()] = i
                    }
                }
            }catch (e: Exception ){
                // An entry that cannot be indexed is skipped.
            }
        }
    }


    /**
     * Searches the designers of the landing key type whose names contain queryString; an empty
     * query matches all of them. The designers list is requested on the first search only.
     */
    fun searchDesigners(type: String, queryString: String) {
        viewModelScope.launch {
            // Each call launches its own coroutine and nothing cancels an earlier one; the lock
            // lets one load and one search run at a time, in the order of the calls.
            searchLock.withLock {
            if (designersLiveData.value?.data == null) {
                val result = HashMap<String, ArrayList<GenderBasedDesigner>>()
                @Suppress("UNCHECKED_CAST")
                val load = LoadAToZDesignersCoroutine(this@AToZViewModel, result, null) as suspend CoroutineScope.() -> Unit
                withContext(Dispatchers.IO) { load() }
                // Set here as well, so the search below reads the loaded map at once.
                designersLiveData.value = ApiResource.ok(result)
            }
            SearchDesignersTask(this@AToZViewModel, type, queryString).search()
            }
        }
    }

    /** Held by each search, so the shared lists are loaded once and filled by one search at a time. */
    private val searchLock = Mutex()

    companion object
}
