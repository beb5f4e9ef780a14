/*
 * Holds state for the designer filter screen: the designer list, the index letters, and a map from
 * each first letter to the list position where that letter's run begins, which the screen uses to
 * scroll.
 */
package com.garnelia.levelshoes.ui.home.product.filters

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.garnelia.levelshoes.data.models.BaseModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import app.cart.ConfigurationRepository

@HiltViewModel
class FiltersDesignersViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val configurationRepository: ConfigurationRepository,
) : ViewModel() {

    val defaultDesigners: MutableLiveData<List<BaseModel.Bucket>> = MutableLiveData()
    val indices: MutableLiveData<Set<String>> = MutableLiveData()
    val indexMap: HashMap<String, Int> = hashMapOf()

    // maps each first letter to the position of the first designer starting with it
    fun buildIndex(list: ArrayList<BaseModel.Bucket>?) {
        // Records a position only where the first character changes, compared ignoring case, so
        // 'adidas', 'Armani', 'Boss' map A to 0 and B to 2. Keys are title-cased, and a null or
        // empty label gives an empty key. A letter that returns after another letter's run
        // overwrites its earlier position. Entries are never removed.
        list?.forEachIndexed { index, bucket ->
            if (index == 0) {
                indexMap[bucket.label?.firstOrNull()?.titlecase(Locale.getDefault()) ?: ""] = index
            } else if (index > 0) {
                val current = bucket.label?.firstOrNull()?.toString() ?: ""
                val previous = list[index - 1].label?.firstOrNull()?.toString() ?: ""
                if (!current.equals(previous, ignoreCase = true)) {
                    val capitalized = bucket.label?.replaceFirstChar {
                        if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                    }
                    indexMap[(capitalized?.firstOrNull() ?: "").toString()] = index
                }
            }
        }
    }
}
