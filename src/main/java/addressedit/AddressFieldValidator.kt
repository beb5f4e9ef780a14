/*
 * Checks one edit text against an ordered list of validation rules and reports the outcome,
 * returning true when the text passes. Rules run in list order, and the first one that yields a
 * message stops the loop. That message goes to errorCallback when forwardToCallback is set, and to
 * the view itself otherwise. When every rule passes, an empty message is sent down the same route.
 */
package addressedit

import app.analytics4.AppUtils
import com.garnelia.levelshoes.data.models.orderreview.address.Validation
import com.garnelia.levelshoes.ui.common.views.CustomEditTextView
import com.garnelia.levelshoes.ui.orderreview.views.address.AddEditAddressFragment

class AddressFieldValidator(private val fragment: AddEditAddressFragment) : (CustomEditTextView, List<Validation>, Boolean, ((String) -> Unit)?) -> Boolean {
    override fun invoke(customEditText: CustomEditTextView, validations: List<Validation>, forwardToCallback: Boolean, errorCallback: ((String) -> Unit)?): Boolean {
        val text = customEditText.text
        var hasError = false
        val errorMessage: String = ""
        val viewModel = fragment.addEditAddressViewModel

        val textValue: String? = text?.toString()

        // When forwardToCallback is true and errorCallback is null, messages are dropped and the
        // view is left untouched.
        var errorCallbacks: (String) -> Unit = { it ->
            if (forwardToCallback) {
                errorCallback?.invoke(it)
            } else {
                customEditText.setErrorMessage(it)
            }
        }
        val lamdas = AddEditAddressCallbacks(fragment, 2)

        // Stops at the first validation that fails
        for (validation in validations) {
            var errorIsNotNull = false
            // Each branch yields the rule's message on failure or null on success, and unknown
            // rule types yield null, so they pass.
            when (validation.type) {
                ValidationRule.REQUIRED.value -> {
                    errorIsNotNull = textValue.isNullOrEmpty()
                    if (errorIsNotNull) validation.errorMessage else null
                }
                ValidationRule.NUMBER_ONLY.value -> {
                    errorIsNotNull = textValue.isNullOrEmpty() || !textValue.matches("^\\d+$".toRegex())
                    if (errorIsNotNull) validation.errorMessage else null
                }
                ValidationRule.REGEX_FROM_OPTIONS.value -> {
                    // The pattern is the value AddEditAddressCallbacks returns for the rule's
                    // regexSourceFieldKey, cast to String.
                    val regex = lamdas(validation.regexSourceFieldKey) as String
                    // With no options regex for the source field, any non-empty value passes.
                    errorIsNotNull =
                        textValue.isNullOrEmpty() || (regex.isNotEmpty() && !textValue.matches(regex.toRegex()))
                    if ((errorIsNotNull)) validation.errorMessage else null
                }
                ValidationRule.REGEX_EMAIL.value -> {
                    val email = textValue.toString()
                    if (AppUtils.isValidEmail(email).not()) validation.errorMessage else null
                }
                ValidationRule.REGEX_CUSTOM.value -> {
                    val customRegex = validation.regex ?: ""
                    // A missing regex becomes an empty pattern, which only an empty input matches
                    // in full.
                    val input = textValue ?: ""
                    if (input.matches(customRegex.toRegex()).not()) validation.errorMessage else null
                }
                ValidationRule.STRING_LENGTH.value -> {
                    val length = textValue?.length ?: 0
                    val max = validation.max
                    // Empty text never fails this rule. With max 5, "abcdef" (length 6) fails
                    // while "abcde" passes.
                    if (length > max && textValue?.isNotEmpty() == true) validation.errorMessage else null
                }
                else -> null
            }?.let { errorResult ->
                errorCallbacks(errorResult)
                hasError = true
            }
            if (hasError) {
                break
            }
        }
        if (hasError.not()) {
            // An empty message clears any error shown before
            errorCallbacks(errorMessage)
        }
        return !hasError
    }
}
