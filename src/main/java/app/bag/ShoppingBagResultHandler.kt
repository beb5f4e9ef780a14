/*
 * Reacts to the checkout pre-check result as a plain function of an ApiResource. While loading,
 * checkout is disabled; on error or success it is re-enabled. On error, a snackbar shows the
 * message. On success, a non-empty list of out-of-stock items opens OutOfStockSheet; an empty list
 * navigates according to the checkout type of the cached cart state.
 */
package app.bag

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.garnelia.levelshoes.data.models.common.Generic
import com.garnelia.levelshoes.data.models.shoppingbag.cart.CartResponse
import com.garnelia.levelshoes.ui.bag.ShoppingBagFragment
import com.levelshoes.R.id as ResourceIds
import app.binding.OutOfStockSheet
import app.utils.navigateIfPresentWithArgs
import app.analytics4.AppUtils
import app.network2.ApiResource
import app.network2.ResourceStatus
import app.payment.PaymentType

class ShoppingBagResultHandler(
    private val fragment: ShoppingBagFragment
) : (ApiResource<Any>) -> Unit {

    override fun invoke(result: ApiResource<Any>) {
        when (result.status) {
            ResourceStatus.LOADING -> {
                fragment.setLoadingState(true)
                fragment.setCheckoutEnabled(false)
            }
            ResourceStatus.SUCCESS -> {
                fragment.setLoadingState(false)
                fragment.setCheckoutEnabled(true)

                @Suppress("UNCHECKED_CAST")
                val outOfStockItems = result.data!! as List<String>
                val isResult = outOfStockItems.isNotEmpty()

                if (isResult) {
                    val sheet = OutOfStockSheet.newInstance(
                        outOfStockItems.toTypedArray(),
                        ShoppingBagActionRunner(fragment, 6)
                    )

                    fragment.childFragmentManager.let { fragmentManager ->
                        if (!sheet.isAdded) {
                            sheet.show(
                                fragmentManager,
                                OutOfStockSheet.TAG
                            )
                        }
                    }
                } else {
                    // If there is no cached cart or no checkout type, INTERNAL is used, so the
                    // flow still goes to order review.
                    val cartResponse =
                        fragment.shoppingBagViewModel.cartState.value?.data

                    val checkoutTypeEnum =
                        cartResponse?.generic?.checkoutTypeEnum ?: Generic.CheckoutType.INTERNAL

                    when (checkoutTypeEnum) {
                        Generic.CheckoutType.INTERNAL -> {
                            fragment.findNavController()
                                .navigateIfPresentWithArgs(
                                    ResourceIds.action_to_order_review,
                                    Bundle().apply {
                                        // Order review is opened with ARG_SHOULD_LOAD_DATA set to
                                        // true.
                                        putBoolean("ARG_SHOULD_LOAD_DATA", true)
                                    }
                                )
                        }

                        // GLOPAL opens the web payment screen with PaymentType.GLOPAL.type
                        // preselected. Any other type does nothing, leaving checkout enabled with
                        // no navigation.
                        Generic.CheckoutType.GLOPAL -> {
                            fragment.findNavController()
                                .navigateIfPresentWithArgs(
                                    ResourceIds.action_to_web_payment_fragment,
                                    Bundle().apply {
                                        putString(
                                            "ARG_SELECTED_PAYMENT_METHOD",
                                            PaymentType.GLOPAL.type
                                        )
                                    }
                                )
                        }
                        else -> {}
                    }
                }
            }
            ResourceStatus.ERROR -> {
                fragment.setLoadingState(false)
                fragment.setCheckoutEnabled(true)

                fragment.showErrorSnackBar(
                    AppUtils.errorTitleAndMessage(fragment.requireContext(), result.throwable).second
                )
            }
            else -> {}
        }
    }
}
