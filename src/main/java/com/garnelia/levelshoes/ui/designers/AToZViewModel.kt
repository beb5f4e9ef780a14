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

import kotlinx.coroutines.launch

import app.repository.ConfigurationRepository
import app.repository.RegisterRepository

@HiltViewModel
class AToZViewModel @Inject constructor( val savedStateHandle: SavedStateHandle, val configurationRepository: ConfigurationRepository, val registerRepository: RegisterRepository
    ) : ViewModel() {
    var editable: Editable? = null
    val designersLiveData = MutableLiveData<List<GenderBasedDesigner>>()
    val designers = MutableLiveData<ArrayList<GenderBasedDesigner>>()
    /**
     * Maps an uppercase first letter to the adapter position of its first designer.
     */
    val letterIndices: HashMap<String, Int> = HashMap()

    var category: String = "mobileapp_landing_women"
    private val letterIndicesLiveData = MutableLiveData<List<String>>()
    val letterIndicesData: MutableLiveData<List<String>> = letterIndicesLiveData

    val designerList = ArrayList<GenderBasedDesigner>()
    val letterList = ArrayList<List<Int>>()
    val sectionList = ArrayList<Array<Int>>()
    val otherList = ArrayList<Int>()

    init {
        // Falls back to the women landing when no category is stored.
        category=(configurationRepository.preferences.getLandingCategory() ?: "mobileapp_landing_women")
    }

    fun getCountryCode() : String {
        return registerRepository.preferences.getCountryCode()
    }

    /**
     * Assumes the list is sorted by name, so each letter forms one run, e.g. "Adidas", "Alaia",
     * "Balenciaga" map A to 0 and B to 2. A letter that appears again later is overwritten by its
     * last run. Entries with no name add no key.
     */
    fun buildLetterIndex(sourceDesigner: List<GenderBasedDesigner>){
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


    fun searchDesigners(type: String, queryString: String) {
        viewModelScope.launch {
            // Each call launches its own coroutine and nothing cancels an earlier one, so results
            // arrive in the order the searches finish.
            designersLiveData.postValue(configurationRepository.searchDesigners(queryString, type))
        }
    }

    companion object
}
