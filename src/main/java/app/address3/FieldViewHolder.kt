/*
 * Binds one address-form Field into the row's custom edit text. It sets the hint, keyboard, change
 * listener and validation hook before writing the stored value, then hands the view and the field
 * key to registerField so the owning form can track the view.
 */
package app.address3

import android.view.inputmethod.EditorInfo
import addressedit.InputType
import com.garnelia.levelshoes.data.models.orderreview.address.Field
import com.garnelia.levelshoes.data.models.orderreview.address.Validation
import com.garnelia.levelshoes.ui.common.views.CustomEditTextView
import com.levelshoes.databinding.ItemAddressFieldBinding

class FieldViewHolder(
    val binding: ItemAddressFieldBinding,
    val registerField: (CustomEditTextView, String?) -> Unit,
    val isFieldValid: (CustomEditTextView, List<Validation>, Boolean, ((String) -> Unit)?) -> Boolean
) : AddressViewHolder(binding.root) {
    override fun bind(item: Any?) {
        (item as Field).apply {
            val newEditText = binding.customEditText
            placeholder?.let {
                newEditText.hint = it
            }
            newEditText.editTextEditable = true
            newEditText.endIcon = null
            // EMAIL_ADDRESS gives a text email keyboard and NUMBER_PAD a numeric one; any other
            // value falls back to text with capitalized words.
            newEditText.inputType = when (keyboardType) {
                InputType.EMAIL_ADDRESS.id -> EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                InputType.NUMBER_PAD.id -> EditorInfo.TYPE_CLASS_NUMBER
                else -> EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_FLAG_CAP_WORDS
            }
            // The listener is replaced before the text is set, so a recycled view writes into
            // this item and not the one it showed before.
            newEditText.textChangeListener = FieldTextHandler(this)
            // Validation always passes false and no callback to isFieldValid, so the result
            // depends only on the current text and this field's validations.
            newEditText.validate = {
                isFieldValid(newEditText, validations, false, null)
            }
            // The background is reset to the default so a style applied while the view showed an
            // earlier item does not carry over.
            newEditText.binding.layoutTextInput.setBackgroundResource(newEditText.defaultBackground)
            newEditText.setText(userInputValue ?: "")
            newEditText.tag = key
            registerField(newEditText, key)
        }
    }
}
