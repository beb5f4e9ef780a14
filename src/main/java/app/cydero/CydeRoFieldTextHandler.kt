/*
 * Writes edited recipient name or email text into the view model's form state by replacing it with
 * a copy; null text becomes an empty string, and any other field is ignored.
 */
package app.cydero

import com.garnelia.levelshoes.ui.cydero.CydeRoFragment

class CydeRoFieldTextHandler(private val fragment: CydeRoFragment) : Function2<CydeRoField, String?, Unit> {
    override fun invoke(field: CydeRoField, text: String?) {
        when (field) {
            CydeRoField.RECIPIENT_NAME -> {

                fragment.viewModel.formState.copy(recipientName = text.orEmpty())
                    .let { fragment.viewModel.formState = it }
            }

            CydeRoField.RECIPIENT_EMAIL -> {
                fragment.viewModel.formState.copy(recipientEmail = text.orEmpty())
                    .let { fragment.viewModel.formState = it }
            }
            else -> {}
        }
    }
}
