/*
 * Shows the details of the order selected in the activity-scoped orders view model: delivery and
 * billing addresses, date, status, item count and localized section labels. onViewCreated reads
 * the selected order and order id from that shared view model and fills the static texts. It then
 * observes the loading status and the order details before requesting the details by the order's
 * id. The return items copied in at view creation come from the same view model, and onDestroy
 * clears its order id and return items so they do not carry over to the next order.
 */
package com.garnelia.levelshoes.ui.orders

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.garnelia.levelshoes.data.models.orders.LineDetails
import com.garnelia.levelshoes.data.models.orders.Order
import com.garnelia.levelshoes.ui.MainViewModel
import com.levelshoes.R
import app.databinding.DetailPageBaseBinding
import app.orders.OrderDetailsHiltFragment
import app.home.revamp.ViewClickHandler
import app.returns.picker.ReturnStatusResources
import app.analytics4.AppUtils
import app.analytics4.StringKeys

@StabilityInferred(parameters = 0)
class OrderDetailsFragment : OrderDetailsHiltFragment() {
    private val ordersViewModel by activityViewModels<OrdersViewModel>()
    /**
     * Shared with the activity; it supplies the localized labels by key.
     */
    val mainViewModel by activityViewModels<MainViewModel>()

    companion object {
        // Item count used when an order has no line details or an empty list of them.
        private const val defaultCount = 0
    }

    private lateinit var order: Order
    /**
     * A copy of the view model's return items, refreshed each time the view is created.
     */
    private val lines = ArrayList<LineDetails>()
    lateinit var binding: DetailPageBaseBinding

    /** The orders view model under the name the order-details state handler reads. */
    val viewModel: OrdersViewModel
        get() = ordersViewModel

    /** Detail ids of the lines picked for a return; the items adapter works on this list. */
    val selectedLines = ArrayList<String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent; the fragment attaches the returned root itself.
        binding = DetailPageBaseBinding.inflate(inflater)
        return binding.root
    }

    /**
     * These view-model fields are activity-scoped and outlive this fragment, so they are cleared
     * when the fragment is destroyed to keep the next order from showing this order's id or return items.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        ordersViewModel.orderId = null
        ordersViewModel.returnItems.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setOnLeftIconClick {
            findNavController().navigateUp()
        }
        binding.toolbar.setOnRightIconClick {
            findNavController().navigate(R.id.homeFragment)
        }
        // Without a selected order, the method stops here, after the toolbar buttons are wired, so
        // no text is filled and no details are requested.
        order = ordersViewModel.selectedOrder ?: return
        val orderId = ordersViewModel.orderId
        // The order id is shown only when present; null and empty both hide it.
        if (orderId.isNullOrEmpty()) {
            binding.promoText.visibility = View.GONE
        } else {
            binding.promoText.visibility = View.VISIBLE
            binding.promoText.text = ordersViewModel.orderId
        }
        // Cleared first so that a recreated view does not append the return items a second time.
        lines.clear()
        lines.addAll(ordersViewModel.returnItems)
        binding.toolbar.setTitle(mainViewModel.getLocalizedString(requireContext(), StringKeys.ORDER_DETAILS))
        binding.subtitleText.text = mainViewModel.getLocalizedString(requireContext(), StringKeys.BILLING_ADD)
        binding.emptyText.text = mainViewModel.getLocalizedString(requireContext(), StringKeys.YOUR_ITEMS)
        binding.warrantyText.text = mainViewModel.getLocalizedString(requireContext(), StringKeys.ORDER_SUMMARY)
        binding.oldPriceText.text = mainViewModel.getLocalizedString(requireContext(), StringKeys.CART_SUBTOTAL)
        binding.stockText.text = mainViewModel.getLocalizedString(requireContext(), StringKeys.GRAND_TOTAL)
        binding.actionButton.text = mainViewModel.getLocalizedString(requireContext(), StringKeys.RETURN_REQUEST)
        binding.skuText.text = order.orderReference.orderId

        // Name, street and city each go on their own line.
        binding.titleText.text =
            "${order.deliveryDetails?.name} \n ${order.deliveryDetails?.street} \n ${order.deliveryDetails?.city}"
        binding.priceText.text =
            "${order.invoiceDetails?.name} \n ${order.invoiceDetails?.street} \n ${order.invoiceDetails?.city}"
        binding.shippingText.text = AppUtils.formatDateString(order.orderReference.date)
        // The status picks both the color and the text resource, and the color tints the text and
        // its compound drawables alike.
        val colorResource = ReturnStatusResources.getColorResource(order.orderReference.orderStatus)

        binding.returnsText.text =
            requireContext().getString(ReturnStatusResources.getStatusResource(order.orderReference.orderStatus))
        binding.returnsText.setTextColor(ContextCompat.getColor(requireContext(), colorResource))
        TextViewCompat.setCompoundDrawableTintList(
            binding.returnsText,
            ColorStateList.valueOf(ContextCompat.getColor(requireContext(), colorResource))
        )
        order.lineDetails?.forEach {
            // Any line whose name equals the localized gift wrapping string reveals the three
            // gift-wrapping views; nothing here hides them again.
            if (it.name == getString(R.string.gift_wrapping)) {
                binding.giftWrappingText.visibility = View.VISIBLE
                binding.brandText.visibility = View.VISIBLE
                binding.nameText.visibility = View.VISIBLE
            }
        }
        // Only lines whose type is Product, ignoring case, are counted, so the types Product,
        // product and Shipping give 2. A null line list leaves count null, which falls back to
        // defaultCount below.
        val count = order.lineDetails?.let {
            if (it.isNullOrEmpty()) defaultCount else it.count { lineDetails ->
                lineDetails.type?.equals("Product", ignoreCase = true) == true
            }
        }
        val qty = count ?: defaultCount

        // Plural label above one, singular label for one or zero; the same text goes to both count
        // views.
        binding.reviewText.text = if (qty > 1) {
            "${qty} ${binding.reviewText.context.getString(R.string.items)}"
        } else {
            "${qty} ${binding.reviewText.context.getString(R.string.order_review_fragment_item)}"
        }
        binding.contactText.text = if (qty > 1) {
            "${qty} ${binding.reviewText.context.getString(R.string.items)}"
        } else {
            "${qty} ${binding.reviewText.context.getString(R.string.order_review_fragment_item)}"
        }
        // Observed with the view's lifecycle, so updates stop when the view is destroyed even
        // though the view model lives on with the activity.
        ordersViewModel.status.observe(
            viewLifecycleOwner
        ) { status ->
            statusHandler(
                status,
                binding.loadingBar
            )
        }
        val orderid = order.orderReference.orderId
        // Requested after the observer is registered, so its status changes reach the loading
        // view.
        // The answer fills the product rows, the summary, the status and the return button.
        ordersViewModel.orderDetails.observe(viewLifecycleOwner, app.muse.FunctionObserver(app.ui.state.CartActionCoroutine(this, 29), 1))
        ordersViewModel.getOrderDetails(orderid)
        binding.actionButton.setOnClickListener(ViewClickHandler(this, 12))
    }

    /**
     * Shows the loading view while the order details are requested and hides it afterwards.
     */
    private fun statusHandler(loading: Boolean, loadingView: View) {
        // GONE rather than INVISIBLE, so the hidden loading view takes no space in the layout.
        loadingView.visibility = if (loading) View.VISIBLE else View.GONE
    }
}
