package app.address3

import app.databinding.AddressFieldBinding
import com.garnelia.levelshoes.data.models.orderreview.address.Field
import com.garnelia.levelshoes.ui.common.views.CustomEditTextView

class CityFieldViewHolder(
    private val binding: AddressFieldBinding,
    private val registerField: (field: CustomEditTextView, key: String?) -> Unit,
    private val isFieldValid: (field: CustomEditTextView, fieldValidations: List<ServerMetaResponse.AddressFormField.Validation>?, enableError: Boolean, callback: (isValid: Boolean, fieldName: String, errorText: String?) -> Unit) -> Boolean,
    private val onCitySelected: (id: String?, text: String?) -> Unit,
    private val onPickerClicked: (field: Field) -> Unit
) : AddressFieldViewHolder(binding.root) {

    override fun bind(item: Any?) {
        (item as Field).apply {

            placeholder?.let { binding.customEditText.hint = it }

            binding.customEditText.endIcon = {
                onPickerClicked(this@apply)
            }

            binding.customEditText.editTextEditable = false

            // The display holds an option name, but userInputValue stores that option's id. A name
            // that matches no option stores "".
            binding.customEditText.run {
                textChangeListener = {
                    val combinedText = it
                    val selection = options?.firstOrNull { o -> o.name == combinedText }

                    userInputValue =
                        selection?.id ?: ""
                }
            }

            binding.customEditText.validate = {
                isFieldValid(
                    binding.customEditText,
                    validations,
                    true
                ) { isValid, _, errorText ->
                    if (isValid)
                        binding.customEditText.setError(null)
                    else
                        binding.customEditText.setError(errorText)
                }
            }

            binding.customEditText.run {
                // Inside run, binding is the edit view's own binding, so its input layout gets the
                // view's default background.
                binding.textInputLayout.setBackgroundResource(defaultBackground)
            }

            // A stored id that matches an option shows its name and reports it through
            // onCitySelected during bind. Otherwise the default option's name shows, or "", and no
            // callback fires.
            val selectedOption = options?.firstOrNull { o -> o.id == userInputValue }

            selectedOption?.run {
                binding.customEditText.text = name
                onCitySelected(id, name)
            } ?: run { binding.customEditText.text = options?.firstOrNull { o -> o.isDefault }?.name ?: "" }

            binding.customEditText.tag = key
            registerField(binding.customEditText, key)
        }
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
