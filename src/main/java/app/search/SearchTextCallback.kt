package app.search

import androidx.lifecycle.lifecycleScope
import com.garnelia.levelshoes.ui.search.ClickableViewSearchFragment
import kotlinx.coroutines.launch

class SearchTextCallback(
    private val fragment: ClickableViewSearchFragment,
    private val type: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val text = value as String?
        when (type) {
            // Type 0 removes the recent search whose identifier is text; null text is ignored.
            0 -> if (text != null) {
                fragment.lifecycleScope.launch {
                    DeleteRecentHistoryLauncher(fragment.resultsViewModel, text).execute()
                }
            }
            else -> {
                // this variant only accepts non-null text
                text!!
                // The text is null-checked above but is not passed on: every recent search of
                // the selected gender is cleared.
                fragment.clearHistory()
            }
        }
    }
}
