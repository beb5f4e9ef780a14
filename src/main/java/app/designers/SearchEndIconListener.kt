/*
 * Reacts when an edit text attaches to a TextInputLayout by showing the cursor, clearing the
 * attached field and hiding the end icon. With kind 0 the owner must be an AToZFragment, whose
 * input layout is used. Any other kind expects a CheckoutSummaryBinding and also hides its content
 * view and shows its recycler view.
 */
package app.designers

import android.view.View
import com.google.android.material.textfield.TextInputLayout
import app.databinding.CheckoutSummaryBinding

class SearchEndIconListener(
    private val owner: Any,
    private val kind: Int
) : TextInputLayout.OnEditTextAttachedListener {
    override fun onEditTextAttached(layout: TextInputLayout) {
        when (kind) {
            0 -> {
                val f = owner as com.garnelia.levelshoes.ui.designers.AToZFragment
                val b = f.binding
                b.inputLayout.editText?.isCursorVisible = true
                // Clears the layout passed in, which is the fragment's input layout when
                // AToZSearchClickListener registered this listener.
                layout.editText?.text?.clear()
                b.inputLayout.isEndIconVisible = false
            }
            else -> {
                // A non-zero kind with an owner that is not a CheckoutSummaryBinding throws
                // ClassCastException here.
                val b = owner as CheckoutSummaryBinding
                (b.contentView as View).visibility = View.GONE
                (b.recyclerView as View).visibility = View.VISIBLE
                val layoutEnd = b.actionView as TextInputLayout
                layoutEnd.editText?.isCursorVisible = true
                layout.editText?.text?.clear()
                layoutEnd.isEndIconVisible = false
            }
        }
    }
}
