/*
 * Checks the sender name input against the input field's validation rules by calling the injected
 * validator and returning its result; the input field is non-null.
 */
package giftcard.ui

import com.garnelia.levelshoes.data.models.cydero.CydeRoResponse
import com.garnelia.levelshoes.ui.cydero.views.GiftCardEditTextView
import com.garnelia.levelshoes.ui.cydero.views.SenderView

class SenderNameValidator(
    val validator: Function2<GiftCardEditTextView, List<CydeRoResponse.Validation>, Boolean>,
    val view: SenderView,
    val inputField: CydeRoResponse.InputFiled
) : Function0<Boolean> {
    override fun invoke() = validator(
        view.binding.layoutEditSenderName,
        inputField.validations
    )
}
