/*
 * Filters the designers list as the user types. Once the text has at least two characters, a name
 * search is launched in the fragment's lifecycle scope. Shorter text puts back the full designers
 * list, with no highlight and with the current selection kept.
 */
package app.pelrivel

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.garnelia.levelshoes.ui.home.product.filters.PLPSearchFilterDesignersFragment
import kotlinx.coroutines.launch
import app.databinding.BaseFilterBinding

class SearchTextWatcher internal constructor(private val designersFragment: PLPSearchFilterDesignersFragment, private  val filterBinding: BaseFilterBinding) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    /**
     * Only this callback acts, so the length check sees the text after each edit is complete.
     */
    override fun afterTextChanged(editable: Editable?) {
        if (editable != null) {
            // For example, "gu" starts a search, while "g" or empty text resets the list. Every
            // edit at two characters or more launches its own search.
            if (editable.length >= 2) {
                // The coroutine belongs to the fragment's lifecycle scope, so it is cancelled when
                // that lifecycle is destroyed.
                designersFragment.lifecycleScope.launch {
                    designersFragment.getDesignersViewModel().filterDesignersByName(editable.toString())
                }
            } else if (editable.length < 2) {
                designersFragment.adapter.highlightText = null
                filterBinding.apply {
                    groupContent.visibility = View.VISIBLE
                    noResults.rootLayout.visibility = View.GONE
                    // Too short to search: show the full designers list again
                    val designers = designersFragment.getDesignersViewModel().designersLiveData.value ?: listOf()
                    // The selection is read first and set back after the options change, so ticked
                    // designers stay ticked.
                    val selectedValues = designersFragment.adapter.selectedValues
                    designersFragment.adapter.highlightText = null
                    designersFragment.adapter.options = designers
                    designersFragment.adapter.selectedValues = selectedValues
                    designersFragment.adapter.notifyDataSetChanged()
                    // The letter indices are rebuilt from the same full list, read again from
                    // designersLiveData, with an empty list if it has no value.
                    designersFragment.setupIndices(filterBinding, designersFragment.getDesignersViewModel().designersLiveData.value ?: listOf())
                }
            }
        }
    }
}
