/*
 * Handles picking a preset gift card value. It reports an amount to the callback, stores the
 * chosen position and value on the values view, and shows the amount input only when the picked
 * value has no amount.
 */
package giftcard.ui

import android.view.View
import com.garnelia.levelshoes.data.models.cydero.CydeRoResponse
import com.garnelia.levelshoes.ui.cydero.views.GiftCardValuesView

class GiftCardValueSelectedLambda(
    val values: List<CydeRoResponse.GiftCardValue>,
    val fallbackValue: Int?,
    val onSelected: Function2<Int?, Int?, Unit>,
    val valuesView: GiftCardValuesView,
    val inputField: CydeRoResponse.InputFiled?
) : Function2<CydeRoResponse.GiftCardValue, Int, Unit> {
    override fun invoke(p1: CydeRoResponse.GiftCardValue, p2: Int) {
        // An entry whose value is null reports fallbackValue, while any other entry reports null;
        // the position is passed in both cases.
        onSelected(
            if (values[p2].value == null) fallbackValue else null,
            p2
        )
        valuesView.selectedPosition = p2
        // The input is hidden when the picked value has an amount and shown when it is null.
        val visibility = p1.value?.let { View.GONE } ?: View.VISIBLE
        inputField?.apply {
            valuesView.binding.layoutEditGiftCardValue.setHint(label)
            valuesView.binding.layoutEditGiftCardValue.visibility = visibility
        }
        valuesView.cachedAmount = p1.value
    }
}
