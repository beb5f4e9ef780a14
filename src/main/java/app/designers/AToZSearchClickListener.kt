/*
 * Handles two A-to-Z search clicks, chosen by type. With 0 it hides the title, empties the field,
 * shows the count text and hides the keyboard. Any other value attaches SearchEndIconListener to
 * the input layout.
 */
package app.designers

import android.view.View
import app.analytics4.AppUtils

class AToZSearchClickListener(
    private val fragment: com.garnelia.levelshoes.ui.designers.AToZFragment,
    private val type: Int
) : android.view.View.OnClickListener {
    /**
     * A single lazy instance, so the remove on a later click finds the listener added before.
     */
    private val endIconListener by lazy { SearchEndIconListener(fragment, 0) }

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val b = fragment.binding
                b.titleText.visibility = View.GONE
                b.inputLayout.editText?.text?.clear()
                b.countText.visibility = View.VISIBLE
                AppUtils.hideKeyboard(b.inputLayout)
            }

            else -> {
                val b = fragment.binding
                // Removing before adding keeps repeated clicks from registering the same listener
                // twice.
                b.inputLayout.removeOnEditTextAttachedListener(endIconListener)
                b.inputLayout.addOnEditTextAttachedListener(endIconListener)
            }
        }
    }
}
