/*
 * Renders a fulfillment state resource onto the order review fragment. Loading shows the loader
 * and disables the tabs. Success re-enables the tabs and shows or hides each address, store hours,
 * contact and billing section by whether its data is present. Any other status shows the error in
 * a snackbar.
 */
package app.orderreview

import android.view.View
import app.checkout.state.FulfillmentUiState
import app.analytics4.AppUtils
import app.network2.ApiResource
import app.network2.ResourceStatus
import com.garnelia.levelshoes.ui.orderreview.OrderReviewFragment

class OrderReviewStateHandler (
    private val orderReviewFragment: OrderReviewFragment
) : (ApiResource<FulfillmentUiState?>) -> Unit {
    override fun invoke(
        o: ApiResource<FulfillmentUiState?>
    ) = with (orderReviewFragment) {
        when (o.status) {
            ResourceStatus.SUCCESS -> {
                setLoadingVisible(false)
                binding.tabsView.setTabsEnabled(true)

                val fulfillmentState = o.data!! as FulfillmentUiState
                // The delivery address view is bound with the guest flag read from the app cache
                // on each success, and it is hidden when there is no home delivery.
                fulfillmentState.homeDeliveryUiState?.homeDelivery?.let { host ->
                    val isGuest = orderReviewViewModel.registerRepository.appCache.isGuestUser()
                    binding.deliveryAddressView.bind(host, isGuest)
                    binding.deliveryAddressView.visibility = View.VISIBLE
                } ?: run { binding.deliveryAddressView.visibility = View.GONE }

                val clickAndCollectViewState = fulfillmentState.clickAndCollectUiState
                clickAndCollectViewState?.address?.let {
                    binding.clickAndCollectAddressView.visibility = View.VISIBLE
                    binding.clickAndCollectAddressView.setUi(it)
                } ?: run { binding.clickAndCollectAddressView.visibility = View.GONE }

                // Store hours are shown only when the list is non-empty, so a null or empty list
                // hides the view.
                clickAndCollectViewState?.address?.storeHours?.takeIf {
                    it.isNotEmpty()
                }?.let {
                    binding.storeHoursView.visibility = View.VISIBLE
                    binding.storeHoursView.setUi(it)
                } ?: run { binding.storeHoursView.visibility = View.GONE }

                // Visibility follows the click-and-collect state rather than the contact, so the
                // view stays visible even when pickUpContact is null.
                clickAndCollectViewState?.let {
                    binding.pickUpContactView.visibility = View.VISIBLE
                    binding.pickUpContactView.setUi(it.pickUpContact)
                } ?: run { binding.pickUpContactView.visibility = View.GONE }

                val homeDelivery = fulfillmentState.homeDeliveryUiState?.homeDelivery
                binding.billingAddressView.setUi(homeDelivery)
                // Billing needs a home delivery whose shouldShowBillingAddress is not false (null
                // counts as show) and a selected delivery address id. The switch gets true when
                // the billing and delivery ids differ: for example, "a" and "b" give true, while
                // "a" and "a" give false.
                if (homeDelivery == null || homeDelivery.shouldShowBillingAddress == false) {
                    hideBillingSection()
                } else {
                    orderReviewViewModel.selectedAddressId?.let {
                        updateBillingSwitch(orderReviewViewModel.selectedBillingAddressId != orderReviewViewModel.selectedAddressId)
                    } ?: hideBillingSection()
                }
            }
            ResourceStatus.LOADING -> {
                setLoadingVisible(true)
                binding.tabsView.setTabsEnabled(false)
            }
            else -> {
                setLoadingVisible(false)
                binding.tabsView.setTabsEnabled(true)
                // On failure, the tab selection is restored as well as re-enabled, and only the
                // message half of the title and message pair is shown.
                binding.tabsView.restoreSelectedTab()
                showSnackBar(
                    AppUtils.errorTitleAndMessage(
                        requireContext(),
                        o.throwable
                    ).second
                )
            }
        }
    }
}
