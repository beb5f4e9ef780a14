/*
 * Runs the injected validator on the gift card amount input with the input field's rules, passing
 * false as the third argument, and returns its result.
 */
package giftcard.ui

import com.garnelia.levelshoes.data.models.cydero.CydeRoResponse
import com.garnelia.levelshoes.ui.cydero.views.GiftCardEditTextView
import com.garnelia.levelshoes.ui.cydero.views.GiftCardValuesView

class GiftCardValueValidator(
    val validator: Function3<GiftCardEditTextView, List<CydeRoResponse.Validation>, Boolean, Boolean>,
    val valuesView: GiftCardValuesView,
    val inputField: CydeRoResponse.InputFiled?
) : Function0<Boolean> {
    /**
     * A null inputField yields an empty rule list rather than skipping the check.
     */
    override fun invoke() = validator(
        valuesView.binding.layoutEditGiftCardValue,
        inputField?.validations ?: emptyList(),
        false
    )
}
