package app.orderreview

import com.garnelia.levelshoes.ui.orderreview.OrderReviewViewModel

/**
 * Selects one of the saved addresses, [addressId], as the billing address.
 */
class SaveBillingAddressAction (
    private val viewModel: OrderReviewViewModel,
    private val addressId: String
) {
    suspend fun invoke() {
        SaveDeliveryAddressAction(viewModel, true, addressId).invoke()
    }
}
