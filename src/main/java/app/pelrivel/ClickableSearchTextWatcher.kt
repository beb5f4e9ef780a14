package app.pelrivel

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputLayout
import com.garnelia.levelshoes.ui.search.ClickableViewSearchFragment
import app.databinding.CheckoutSummaryBinding

/**
 * Runs the typed search of the search screen on every change of the search field.
 */
class ClickableSearchTextWatcher internal constructor(
    private val searchFragment: ClickableViewSearchFragment,
    private val searchBinding: CheckoutSummaryBinding
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val resultsViewModel = searchFragment.resultsViewModel
        // Trimmed length, so surrounding spaces do not count, and null when there is no text.
        resultsViewModel.queryLength = s?.trim()?.length
        resultsViewModel.searchKeyword.value = s?.trim()?.toString()
        // The cast throws unless actionView is the search field's TextInputLayout.
        (searchBinding.actionView as TextInputLayout).setEndIconVisible(s != null && s.length > 0)
        searchBinding.actionView.editText?.isCursorVisible = true
        val query = s.toString()
        // The text is kept on the fragment and the search runs right away.
        searchFragment.searchQuery = query
        searchFragment.searchProducts(query)
    }

    override fun afterTextChanged(editable: Editable?) {}
}
