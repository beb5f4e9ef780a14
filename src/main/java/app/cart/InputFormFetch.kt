package app.cart

import app.lifecycle2.LifecycleScopes
import app.network2.ApiResource
import com.garnelia.levelshoes.data.models.orderreview.address.DeliveryAddressInputFormResponse

/**
 * Fetches the address input form of this context (an address action id, such as the delivery
 * address) for the current cart.
 */
suspend fun String.fetchInputForm(repository: CheckoutRepository2): ApiResource<DeliveryAddressInputFormResponse> =
    LifecycleScopes.runInScope { FetchInputFormContinuation(repository, this)() }
