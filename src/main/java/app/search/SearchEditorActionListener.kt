package app.search

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.garnelia.levelshoes.ui.search.ClickableViewSearchFragment
import app.databinding.CheckoutSummaryBinding

class SearchEditorActionListener(
        val binding: CheckoutSummaryBinding,
        val fragment: ClickableViewSearchFragment) : TextView.OnEditorActionListener {
        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // On the keyboard's done action, search for the trimmed text if any was entered
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                        // The cast throws ClassCastException unless actionView is a
                        // TextInputLayout.
                        val edittext = (binding.actionView as TextInputLayout)
                        val messageText = edittext.editText?.text.toString()
                        // The emptiness check runs on the trimmed text, so whitespace-only input
                        // is not searched.
                        if (messageText.trim().isNotEmpty()) {
                                fragment.updateHistory(fragment.resultsViewModel.searchSections, messageText.trim());
                                // The cursor is hidden after a search and shown again when the
                                // field is empty.
                                edittext.editText?.isCursorVisible = false
                        } else {
                                edittext.editText?.isCursorVisible = true
                        }
                }
                // Returning false leaves the action unconsumed, so the platform's default done
                // handling still runs.
                return false
        }
}
