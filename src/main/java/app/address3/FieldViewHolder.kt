package app.address3

import addressedit.InputType
import addressedit.binding.AddressFieldBinding
import android.view.View
import android.view.inputmethod.EditorInfo
import com.garnelia.levelshoes.data.models.orderreview.address.Field
import com.garnelia.levelshoes.ui.common.views.CustomEditTextView

/**
 * Binds one Field to a CustomEditTextView; the typed text lives in the Field, not the view,
 * because the view is reused for other items.
 */
class FieldViewHolder(val binding: AddressFieldBinding,val registerField: (CustomEditTextView, String?) -> Unit,val  isFieldValid:  (View?, String?, String?, Any?) -> Unit) : FieldBaseViewHolder(binding.root) {
    override fun <T : Any> bind(item: T) {
        (item as Field).apply {
            val newEditText = binding.customEditText as CustomEditTextView
            placeholder?.let {
                newEditText.hint = it
            }
            if (keyboardType==InputType.EMAIL_ADDRESS.id) {
                newEditText.inputType = EditorInfo.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            }
            // Every edit is written back to the item, and line 31 reads it back, so a recycled
            // view shows this item's text rather than the last one's.
            newEditText.textChangeListener = { text: String? ->
                userInputValue = text
            }
            newEditText.validate = { value: String? ->
                isFieldValid(newEditText, key, value, this)
            }
            newEditText.valueListener = { view, fieldKey ->
                registerField(view, fieldKey)
            }
            newEditText.binding.inputLayout.setBackgroundResource(newEditText.defaultBackground)
            // A null value sets an empty string, which clears text left by a previously bound
            // item.
            newEditText.setText(userInputValue?:"")
            newEditText.tag = key
            newEditText.also {
                registerField(it, key)
            }

        }
    }
}
