/*
 * Turns a password entered on the order success screen into a registration request, reusing the
 * customer details from the completed order.
 */
package elrovik

import com.garnelia.levelshoes.data.models.UserModel
import com.garnelia.levelshoes.data.models.payment.OrderSuccessResponse
import com.garnelia.levelshoes.ui.ordersuccess.OrderSuccessFragment

class RegisterButtonClickAction(
    private val fragment: OrderSuccessFragment,
    private val customerData: OrderSuccessResponse.CustomerData
) : (String) -> Unit {

    override fun invoke(password: String) {
        // A missing email, first name, last name or phone number becomes an empty string through
        // orEmpty, so UserModel gets non-null text for each of them. The positional null and false
        // arguments are passed as fixed values.
        fragment.registrationViewModel.registerUser(
            UserModel(
                null,
                password,
                customerData.email.orEmpty(),
                customerData.firstName.orEmpty(),
                customerData.lastName.orEmpty(),
                customerData.phoneNumber.orEmpty(),
                null,
                null,
                false
            )
        )
    }
}
