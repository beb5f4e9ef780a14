/*
 * Writes edited sender name or email text into the view model's form state as a fresh copy; null
 * text is stored as an empty string, and every other field leaves the state unchanged.
 */
package app.cydero

import com.garnelia.levelshoes.ui.cydero.CydeRoFragment

class CydeRoSecondaryTextHandler(private val fragment: CydeRoFragment) : Function2<CydeRoField, String?, Unit> {
    override fun invoke(field: CydeRoField, text: String?) {
        when (field) {
            CydeRoField.SENDER_NAME -> {

                fragment.viewModel.formState.copy(senderName = text.orEmpty())
                    .let { fragment.viewModel.formState = it }
            }

            CydeRoField.SENDER_EMAIL -> {
                fragment.viewModel.formState.copy(senderEmail = text.orEmpty())
                    .let { fragment.viewModel.formState = it }
            }
            else -> {}
        }
    }
}
