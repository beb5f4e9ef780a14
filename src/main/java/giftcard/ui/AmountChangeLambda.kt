/*
 * Forwards edited amount text, parsed to an Int, with the values view's selected position to a
 * callback.
 */
package giftcard.ui

import com.garnelia.levelshoes.ui.cydero.views.GiftCardValuesView

class AmountChangeLambda(
    val onSelected: Function2<Int?, Int?, Unit>,
    val valuesView: GiftCardValuesView
) : Function1<String, Unit> {
    /**
     * toIntOrNull gives null for blank or non-numeric text instead of throwing.
     */
    override fun invoke(p1: String) = onSelected(p1.toIntOrNull(), valuesView.selectedPosition)
}
