package app.pelrivel

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputLayout
import com.garnelia.levelshoes.ui.search.ClickableViewSearchFragment
import viewbinding.ClickableSearchBinding

class ClickableSearchTextWatcher internal constructor(
    private val searchFragment: ClickableViewSearchFragment,
    private val searchBinding: ClickableSearchBinding
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val resultsViewModel = searchFragment.getResultsViewModel()
        // Trimmed length, so surrounding spaces do not count, and null when there is no text.
        resultsViewModel.queryLength = s?.trim()?.length
        (searchBinding.searchLayout as TextInputLayout).setEndIconVisible(s != null && s.length > 0)
        (searchBinding.searchLayout as TextInputLayout).editText?.isCursorVisible = true
        val query = s.toString()
        // postValue hands the text to observers asynchronously, while updateSearch runs the search
        // right away.
        searchFragment.getSearchViewModel().searchText.postValue(query)
        searchFragment.updateSearch(query)
    }

    override fun afterTextChanged(editable: Editable?) {}
}
