package app.address3

import com.garnelia.levelshoes.data.models.orderreview.address.Field
import com.garnelia.levelshoes.data.models.orderreview.address.Validation
import com.garnelia.levelshoes.ui.common.views.CustomEditTextView
import com.levelshoes.databinding.ItemAddressFieldBinding

/**
 * A field filled from a list of options, such as the region: the option's name shows, while the
 * field holds the option's id. A tap opens the choice of options.
 */
class CityFieldViewHolder(
    private val binding: ItemAddressFieldBinding,
    private val registerField: (field: CustomEditTextView, key: String?) -> Unit,
    private val isFieldValid: (CustomEditTextView, List<Validation>, Boolean, ((String) -> Unit)?) -> Boolean,
    private val onCitySelected: (id: String, text: String) -> Unit,
    val onPickerClicked: (field: Field) -> Unit
) : AddressViewHolder(binding.root) {

    override fun bind(item: Any?) {
        (item as Field).apply {
            val editText = binding.customEditText
            placeholder?.let { editText.hint = it }
            editText.endIcon = {
                onPickerClicked(this@apply)
            }
            editText.editTextEditable = false
            // The display holds an option name, but userInputValue stores that option's id. A name
            // that matches no option keeps the stored id.
            editText.textChangeListener = { name ->
                options?.firstOrNull { o -> o.name == name }?.let { userInputValue = it.id }
            }
            editText.validate = {
                isFieldValid(editText, validations, true) { errorText ->
                    editText.setError(errorText)
                }
            }
            editText.binding.layoutTextInput.setBackgroundResource(editText.defaultBackground)
            // A stored id that matches an option shows its name and reports it through
            // onCitySelected. Otherwise the default option is taken, or nothing.
            val selectedOption = options?.firstOrNull { o -> o.id == userInputValue }
                ?: options?.firstOrNull { o -> o.isDefault }
            if (selectedOption != null) {
                userInputValue = selectedOption.id
                editText.setText(selectedOption.name)
                onCitySelected(selectedOption.id, selectedOption.name)
            } else {
                editText.setText("")
            }
            editText.tag = key
            registerField(editText, key)
        }
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
