/*
 * Turns events from the shopping bag screen into updates on that screen, with one handler chosen
 * per instance by a fixed integer given at construction. Cases 0, 1, 5, 6, 7, 10 and 11 take an
 * ApiResource and act on its status: they lock or unlock checkout, show loading or error feedback,
 * and on success push the response into the voucher, muse, store credit, price breakdown and total
 * views. Cases 2, 4, 9 and 12 pass plain values to the fragment's view models. Case 3 diffs a new
 * product list into the items adapter, case 8 shows a message and case 13 navigates to a product
 * list. Any other integer updates an item's size. Case 1 builds a case 13 instance to receive taps
 * from the empty bag view.
 */
package app.bag

import androidx.navigation.fragment.NavHostFragment
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import com.garnelia.levelshoes.data.models.shoppingbag.cart.Action
import com.garnelia.levelshoes.data.models.shoppingbag.cart.CartResponse
import com.garnelia.levelshoes.data.models.shoppingbag.muse.MuseResponse
import com.garnelia.levelshoes.data.models.shoppingbag.muse.MuseSimulationResponse
import com.garnelia.levelshoes.data.models.shoppingbag.storecredit.StoreCreditResponse
import com.garnelia.levelshoes.ui.MainActivity
import com.garnelia.levelshoes.ui.bag.ShoppingBagFragment
import com.levelshoes.R
import ui.model.CartProductUiState
import ui.model.ProductSizeState
import app.network2.ApiResource
import app.network2.ResourceStatus
import app.analytics4.AppUtils
import app.ui.watchers.ButtonState
import ui.bag.muse.fetchMuseStatus
import ui.bag.muse.refreshMuseStatus

/**
 * Callback used by [ShoppingBagFragment] for its observers and view listeners;
 * [caseId] selects which callback this instance handles.
 */
class ShoppingBagActions(
    private val fragment: ShoppingBagFragment,
    private val caseId: Int
) : (Any?) -> Unit {
    /**
     * Each case casts arg to the type it expects, so an argument of the wrong type throws
     * ClassCastException instead of being skipped. Statuses a case does not handle fall into an
     * empty else and change nothing.
     */
    override fun invoke(arg: Any?) {
        // caseId never changes after construction, so every call to one instance runs the same
        // branch.
        when (caseId) {
            // Case 0 handles a cart result that drives the voucher view's promo code button and
            // response text.
            0 -> {
                val result = arg as ApiResource<*>
                when (result.status) {
                    ResourceStatus.LOADING -> {
                        // Checkout is turned off while the request runs and turned back on in both
                        // the ERROR and SUCCESS branches, so this case never leaves it locked.
                        fragment.setCheckoutEnabled(false)
                        fragment.binding.voucherView.setButtonState(
                            ButtonState.LOADING
                        )
                    }

                    ResourceStatus.ERROR -> {
                        fragment.setCheckoutEnabled(true)
                        val errorTU = AppUtils.errorTitleAndMessage(
                            fragment.requireContext(),
                            result.throwable
                        )
                        // A message sent with the resource takes priority, and the second element
                        // of the helper's pair is the fallback, for example when the resource
                        // carries only a throwable.
                        fragment.binding.voucherView
                            .setPromoCodeResponse(
                                result.message ?: errorTU.second
                            )
                    }

                    ResourceStatus.SUCCESS -> {
                        fragment.setCheckoutEnabled(true)
                        // Any earlier error text is cleared before the new code is shown.
                        fragment.binding.voucherView.setPromoCodeResponse("")
                        // The !! throws NullPointerException if a SUCCESS carries no data, and the
                        // cast throws if the data is not a CartResponse.
                        val response = result.data!! as CartResponse
                        fragment.binding.voucherView.setCode(response)
                        fragment.showSnackBar(response.clientMessage)
                        fragment.updateMuseView(response.musePoints, response.museInfoDetail)
                        fragment.updateStoreCredit(response.storeCredit)
                        // The same priceBreakdown goes to the placeholder adapter and to
                        // updateGrandTotal, so the listed rows and the total come from one
                        // response.
                        fragment.placeholderAdapter.submitList(
                            response
                                .priceBreakdown
                        )
                        fragment.updateGrandTotal(response.priceBreakdown)
                        // The muse view model gets the museInfoDetail from the same response that
                        // was just shown on screen.
                        fragment.museViewModel.submitMuseInfo(
                            response.museInfoDetail
                        )
                    }

                    else -> {}
                }
            }

            // Case 1 handles the full cart load and switches between the empty bag layout and the
            // filled one.
            1 -> {
                val resource = arg as ApiResource<*>
                when (resource.status) {
                    ResourceStatus.LOADING -> {
                        // The progress indicator appears only when itemCount holds a null or empty
                        // value, so a reload over content already on screen only locks checkout.
                        if (fragment.shoppingBagViewModel.itemCount.value.isNullOrEmpty()) {
                            fragment.setProgressVisible(true)
                        }
                        fragment.setCheckoutEnabled(false)
                    }

                    ResourceStatus.SUCCESS -> {
                        val response = resource.data!! as CartResponse
                        // A non-null emptyModel selects the empty layout whatever else the
                        // response holds.
                        if (response.emptyModel != null) {
                            val emptyModel = response.emptyModel!!
                            fragment.binding.nestedScrollView.visibility = View.GONE
                            fragment.binding.emptyView.visibility = View.VISIBLE
                            fragment.setLoadingState(false)
                            // In the empty state the title and the activity's cart count are both
                            // set to 0. The count is skipped when the host is not a MainActivity.
                            fragment.setBagTitle(
                                0
                            )
                            (fragment.activity as? MainActivity)?.updateCartCount(
                                0
                            )
                            // The categories are those of the stored landing gender, women when none
                            // is stored. A case 13 instance receives the Action chosen in the empty
                            // view.
                            fragment.binding
                                .emptyView
                                .bind(
                                    emptyModel,
                                    fragment.shoppingBagViewModel
                                        .configurationRepository
                                        .appCache
                                        .getGender()
                                        ?: "mobileapp_landing_women",
                                    ShoppingBagActions(
                                        fragment,
                                        13
                                    )
                                )
                        } else {
                            // Both views get their visibility set, because an earlier empty
                            // response may have hidden the scroll view and shown the empty view.
                            fragment.binding.nestedScrollView.visibility = View.VISIBLE
                            fragment.binding.emptyView.visibility = View.GONE
                            fragment.setLoadingState(isLoading = false)
                            fragment.setCheckoutEnabled(true)
                            // The count is the sum of quantities, not the number of lines. For
                            // example, lines with quantities 1 and 3 give 4, and the same sum goes
                            // to the activity's cart count below.
                            fragment.setBagTitle(response.items.sumOf { it.quantity })
                            (fragment.activity as? MainActivity)?.updateCartCount(
                                response
                                    .items
                                    .sumOf {
                                        it.quantity
                                    }
                            )
                            fragment.updateMuseView(
                                response.musePoints,
                                response.museInfoDetail
                            )
                            // Promo codes and gift cards are set from the full cart load. Cases 0
                            // and 7 pass the response to setCode instead.
                            fragment.binding.voucherView.setVouchers(
                                response.promoCodes,
                                response.giftCards
                            )
                            fragment.updateStoreCredit(
                                response.storeCredit
                            )
                            fragment.placeholderAdapter.submitList(
                                response.priceBreakdown
                            )
                            fragment.updateGrandTotal(
                                response
                                    .priceBreakdown
                            )
                            // The footer's blocks reach bind as null when the response has no
                            // footer.
                            fragment.binding.footerView
                                .bind(
                                    response.paymentMethods,
                                    response.footer?.blocks
                                )
                        }
                    }

                    // Unlike cases 0 and 7, this error path leaves checkout turned off.
                    ResourceStatus.ERROR -> {
                        fragment.setLoadingState(isLoading = false)
                        fragment.setCheckoutEnabled(false)
                        val errorTU = AppUtils.errorTitleAndMessage(
                            fragment.requireContext(),
                            resource.throwable
                        )
                        fragment.showErrorSnackBar(
                            errorTU.second
                        )
                    }

                    else -> {}
                }
            }

            // Case 2 hands the selected string to the shopping bag view model as is.
            2 -> {
                val vpn = arg as String
                fragment.shoppingBagViewModel.onVpnSelected(vpn)
            }

            // Case 3 replaces the items adapter's list and sends only the changed positions to the
            // RecyclerView.
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val productList = arg as List<CartProductUiState>?
                val adapter = fragment.itemsAdapter!!
                // copy() is applied to each element before the list is diffed against the
                // adapter's items and stored.
                val cloned = productList!!.map { it.copy() }
                // The diff reads adapter.items as the old list, so it must be computed before the
                // assignment below replaces them.
                val diff = DiffUtil.calculateDiff(
                    CartDiffCallback(
                        adapter.items,
                        cloned
                    )
                )
                // The new list is stored before updates are dispatched, so rows rebound by the
                // adapter's notifications read the new items.
                adapter.items =
                    cloned
                diff.dispatchUpdatesTo(
                    AdapterListUpdateCallback(
                        adapter
                    )
                )
            }

            // Case 4 receives the muse switch state: true loads the muse status, false refreshes
            // it.
            4 -> {
                val checked = arg as Boolean

                if (checked) {
                    fragment.museViewModel.fetchMuseStatus()
                } else {
                    fragment.museViewModel.refreshMuseStatus()
                }
            }

            // Case 5 handles the muse response: it binds the points and member id, then updates
            // store credit, the breakdown and the total.
            5 -> {
                val resource = arg as ApiResource<*>
                when (resource.status) {
                    // The loading state set here is cleared on both SUCCESS and ERROR.
                    ResourceStatus.LOADING -> fragment.setLoadingState(isLoading = true)

                    ResourceStatus.SUCCESS -> {
                        fragment.setLoadingState(isLoading = false)
                        val response = resource.data!! as MuseResponse
                        fragment.binding.museView.bindMusePoints(
                            response.musePoints,
                            response.museInfoDetail
                                .museMemberId
                        )
                        fragment.updateStoreCredit(
                            response.storeCredit
                        )
                        fragment.placeholderAdapter.submitList(
                            response.priceBreakdown
                        )
                        fragment.updateGrandTotal(
                            response
                                .priceBreakdown
                        )
                        // The message is shown only when it is non-null. Case 0 passes
                        // clientMessage to showSnackBar without this check.
                        response
                            .clientMessage?.let {
                                fragment.showSnackBar(
                                    it
                                )
                            }
                        fragment.museViewModel.submitMuseInfo(
                            response
                                .museInfoDetail
                        )
                    }

                    ResourceStatus.ERROR -> {
                        fragment.setLoadingState(isLoading = false)
                        // toggleSwitch is called on the muse view only in the error path. A
                        // success leaves the switch as the user set it.
                        fragment.binding.museView.toggleSwitch()
                        val errorTU = AppUtils.errorTitleAndMessage(
                            fragment.requireContext(),
                            resource.throwable
                        )
                        fragment.showErrorSnackBar(
                            errorTU.second
                        )
                    }

                    else -> {}
                }
            }

            // Case 6 has no LOADING handling. The cast is nullable, so a SUCCESS with null data
            // passes null to setMuseSimulation.
            6 -> {
                val resource = arg as ApiResource<*>
                when (resource.status) {
                    ResourceStatus.SUCCESS -> {
                        fragment.binding.museView.setMuseSimulation(resource.data as MuseSimulationResponse?)
                    }

                    ResourceStatus.ERROR -> {
                        val errorTU = AppUtils.errorTitleAndMessage(
                            fragment.requireContext(),
                            resource.throwable
                        )
                        fragment.showErrorSnackBar(
                            errorTU.second
                        )
                    }

                    else -> {}
                }
            }

            // Case 7 follows case 0 but drives applyButtonState, shows no client message, and
            // writes error text through updateVoucherCode.
            7 -> {
                val resource = arg as ApiResource<*>
                when (resource.status) {
                    ResourceStatus.LOADING -> {
                        // Checkout is locked only while this request runs and is unlocked again in
                        // both the SUCCESS and ERROR branches.
                        fragment.setCheckoutEnabled(false)
                        fragment.binding.voucherView.applyButtonState(
                            ButtonState.LOADING
                        )
                    }

                    ResourceStatus.SUCCESS -> {
                        fragment.setCheckoutEnabled(true)
                        val response = resource.data!! as CartResponse
                        fragment.binding.voucherView
                            .setCode(
                                response
                            )
                        fragment.updateMuseView(
                            response.musePoints,
                            response.museInfoDetail
                        )
                        fragment.updateStoreCredit(
                            response.storeCredit
                        )
                        fragment.placeholderAdapter.submitList(
                            response.priceBreakdown
                        )
                        fragment.updateGrandTotal(
                            response
                                .priceBreakdown
                        )
                        fragment.museViewModel.submitMuseInfo(
                            response
                                .museInfoDetail
                        )
                    }

                    ResourceStatus.ERROR -> {
                        fragment.setCheckoutEnabled(true)
                        val errorTU = AppUtils.errorTitleAndMessage(
                            fragment.requireContext(),
                            resource.throwable
                        )
                        fragment.binding.voucherView
                            .updateVoucherCode(
                                errorTU.second
                            )
                    }

                    else -> {}
                }
            }

            // Case 8 ignores a null or empty message, so no blank snackbar appears.
            8 -> {
                val message = arg as String?

                if (!message.isNullOrEmpty()) fragment.showSnackBar(message)
            }

            // Case 9 receives the store credit switch state: true loads store credit, false
            // refreshes it.
            9 -> {
                val checked = arg as Boolean

                if (checked) {
                    fragment.storeCreditViewModel.loadStoreCredit()
                } else {
                    fragment.storeCreditViewModel.refreshStoreCredit()
                }
            }

            // Case 10 handles the store credit response in the same order as case 5, but binds
            // credits to the store credit view and then updates the muse view.
            10 -> {
                val resource = arg as ApiResource<*>
                when (resource.status) {
                    ResourceStatus.LOADING -> fragment.setLoadingState(isLoading = true)
                    ResourceStatus.SUCCESS -> {
                        fragment.setLoadingState(isLoading = false)
                        val response = resource.data!! as StoreCreditResponse
                        fragment.binding.storeCreditView.setStoreCredits(
                            response.storeCredit
                        )
                        fragment.placeholderAdapter.submitList(
                            response.priceBreakdown
                        )
                        fragment.updateGrandTotal(
                            response
                                .priceBreakdown
                        )
                        response
                            .clientMessage?.let {
                                fragment.showSnackBar(
                                    it
                                )
                            }
                        fragment.updateMuseView(
                            response.musePoints,
                            response.museInfoDetail
                        )
                        fragment.museViewModel.submitMuseInfo(
                            response
                                .museInfoDetail
                        )
                    }

                    ResourceStatus.ERROR -> {
                        fragment.setLoadingState(isLoading = false)
                        // As in case 5, toggleSwitch is called only on error, here on the store
                        // credit view.
                        fragment.binding.storeCreditView.toggleSwitch()
                        val errorTU = AppUtils.errorTitleAndMessage(
                            fragment.requireContext(),
                            resource.throwable
                        )
                        fragment.showErrorSnackBar(
                            errorTU.second
                        )
                    }

                    else -> {}
                }
            }

            // Case 11 handles only LOADING and ERROR. Every other status falls into the empty
            // else.
            11 -> {
                val resource = arg as ApiResource<*>
                when (resource.status) {
                    ResourceStatus.LOADING -> fragment.setLoadingState(isLoading = true)
                    ResourceStatus.ERROR -> {
                        fragment.setLoadingState(isLoading = false)
                        val errorTU = AppUtils.errorTitleAndMessage(
                            fragment.requireContext(),
                            resource.throwable
                        )
                        fragment.showErrorSnackBar(
                            errorTU.second
                        )
                    }

                    else -> {}
                }
            }

            12 -> {
                // The region chosen in the region sheet is compared against the selected one before
                // the delivery promise is reloaded.
                val code = arg as String
                // Reload only when the region actually changed
                if (fragment.shoppingBagViewModel.selectedRegionId != code) {
                    // Missing rows are passed as an empty list rather than null.
                    fragment.shoppingBagViewModel.updateCart(
                        code,
                        fragment.shoppingBagViewModel.getCartItems(),
                        fragment.shoppingBagViewModel.itemCount.value.orEmpty(),
                        true
                    )
                }
            }

            // Case 13 receives the Action picked in the empty bag view and opens the product list
            // for it.
            13 -> {
                val emptyBagItem = arg as Action

                // findNavController throws IllegalStateException if the fragment is not hosted in
                // a navigation graph.
                val navCon = NavHostFragment.findNavController(fragment)
                // These keys carry the Action's category id, title, navigation type and sort type
                // to the destination reached by the action below.
                val bundle = Bundle().apply {
                    putInt("category_id", emptyBagItem.categoryId)
                    putString("title", emptyBagItem.title)
                    putString("plp_navigation_type", emptyBagItem.type)
                    putString("plp_sort_type", emptyBagItem.sortType)
                }
                // The action id fixes the destination, and only the bundle changes from one Action
                // to the next.
                AppUtils.navigateIfPresentWithArgs(
                    navCon,
                    R.id.action_shopping_bag_revamp_to_product_list,
                    bundle
                )
            }

            else -> {
                // Every caseId outside 0 to 13 lands here: the size chosen in the size selector
                // replaces the line's size.
                val hitData = arg as ProductSizeState

                // This branch catches values such as 14 or -1 as well as any other caseId, and
                // each of them casts arg to ProductSizeState.
                fragment.shoppingBagViewModel.updateItemSize(
                    hitData
                )
            }
        }
    }
}
