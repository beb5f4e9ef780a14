package app.search

import app.lifecycle2.LifecycleScopes
import com.garnelia.levelshoes.ui.search.ClickableViewSearchFragment
import kotlinx.coroutines.launch

class SearchTextCallback(
    private val fragment: ClickableViewSearchFragment,
    private val type: Int
) : (String?) -> Unit {

    override fun invoke(text: String?) {
        when (type) {
            // For type 0, null text is ignored.
            0 -> if (text != null) {
                LifecycleScopes.scopeOf(fragment).launch { SearchTermAction(fragment, text).execute() }
            }
            else -> {
                // this variant only accepts non-null text
                text!!
                // The text is null-checked above but is not passed to this action.
                LifecycleScopes.scopeOf(fragment).launch { SearchFragmentAction(fragment).execute() }
            }
        }
    }
}
