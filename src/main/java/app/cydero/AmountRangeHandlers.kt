package app.cydero

import com.garnelia.levelshoes.ui.cydero.views.GiftCardEditTextView

/**
 * Text callback of the custom amount field: an amount above [max] is replaced by [max] (which
 * edits the field again), and every other text goes on to [onAmountChanged].
 */
class AmountMaxTextHandler(
    private val onAmountChanged: (String) -> Unit,
    private val field: GiftCardEditTextView,
    private val max: Int?,
) : (String) -> Unit {
    override fun invoke(text: String) {
        val amount = text.toIntOrNull()
        if (max != null && amount != null && amount > max) {
            field.text = max.toString()
            field.moveCursorToEnd()
            return
        }
        onAmountChanged(text)
    }
}

/**
 * Focus listener of the custom amount field: when the field loses focus holding an amount below
 * [min], the amount is raised to [min]. Text that is not a number is left for the validator.
 */
class AmountMinFocusHandler(
    private val field: GiftCardEditTextView,
    private val min: Int?,
) : (Boolean) -> Unit {
    override fun invoke(hasFocus: Boolean) {
        if (hasFocus || min == null) return
        val amount = field.text.toIntOrNull() ?: return
        if (amount < min) {
            field.text = min.toString()
            field.refreshBackground()
        }
    }
}
