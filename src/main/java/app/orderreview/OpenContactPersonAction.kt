/*
 * Opens the address editor from the order review fragment, in add mode when the view model has no
 * pick-up contact and in update mode otherwise.
 */
package app.orderreview

import addressedit.AddressAction
import com.garnelia.levelshoes.ui.orderreview.OrderReviewFragment

class OpenContactPersonAction(
    private val orderReviewFragment: OrderReviewFragment
) : () -> Unit {

    override fun invoke() = with(orderReviewFragment) {
        val addressAction = if (orderReviewViewModel.getPickUpContact() == null) {
            AddressAction.ADD_CONTACT_PERSON
        } else {
            AddressAction.UPDATE_CONTACT_PERSON
        }
        navigateToAddEditAddress(addressAction)
    }
}
