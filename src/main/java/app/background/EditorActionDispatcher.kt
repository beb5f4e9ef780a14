/*
 * Handles keyboard editor actions for two owners, chosen by kind: 0 is a credit card view and any
 * other value is an A-to-Z fragment. The returned flag tells the TextView whether the action was
 * consumed, and only the card branch ever sets it to true.
 */
package app.background

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.garnelia.levelshoes.ui.common.views.CustomCreditCardView
import com.garnelia.levelshoes.ui.designers.AToZFragment

class EditorActionDispatcher(val owner: Any, val kind: Int) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        var consumed = false
        when (kind) {
            0 -> {
                val owner = this.owner as CustomCreditCardView
                when (actionId) {
                    EditorInfo.IME_ACTION_NEXT -> {
                        // NEXT runs the owner's done callback instead of moving focus itself.
                        owner.onDoneClick.invoke()
                        consumed = true
                    }

                    EditorInfo.IME_ACTION_DONE -> {
                        consumed = true
                        val next = owner.binding.editText
                        // Posting puts the focus swap on a later pass of the message queue, after
                        // the current editor action has been handled.
                        next.post {
                            next.clearFocus()
                            view.requestFocus()
                        }
                    }
                }
            }
            else -> {
                val owner = this.owner as AToZFragment
                // This branch returns false, so TextView's own DONE handling still runs after the
                // cursor is hidden.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    owner.binding.inputLayout.getEditText()?.isCursorVisible = false
                }
            }
        }
        return consumed
    }
}
