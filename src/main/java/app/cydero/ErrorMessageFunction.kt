/*
 * Shows a given message as a red snackbar through the fragment's snackbar helper.
 */
package app.cydero

import com.garnelia.levelshoes.ui.cydero.CydeRoFragment
import com.levelshoes.R

class ErrorMessageFunction(private val receiver: CydeRoFragment) : (String) -> Unit {
    override fun invoke(message: String) {
        receiver.snackBarHelper.showSnackbar(message, R.color.red_BC212D)
    }
}
