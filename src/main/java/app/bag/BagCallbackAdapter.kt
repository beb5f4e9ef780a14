/*
 * Adapts one three-argument callback to a handler on one of several screens, casting each untyped
 * argument to the type that handler takes. invoke branches on kind. Kinds 2 and 3 share the same
 * string casts and only split by target type in dispatchSlotSelection. Any kind outside 0 to 4
 * goes to the search screen's recent-history handler. If the target does not match its kind, or an
 * argument has another type, the cast throws before any handler runs.
 */
package app.bag

import com.garnelia.levelshoes.data.models.ClickableCategoryItems
import com.garnelia.levelshoes.ui.bag.ShoppingBagFragment
import com.garnelia.levelshoes.ui.home.fenreno.FenreNoLandingFragment
import com.garnelia.levelshoes.ui.orderreview.OrderReviewFragment
import com.garnelia.levelshoes.ui.orderreview.views.scheduledelivery.ScheduleDeliveryView
import com.garnelia.levelshoes.ui.orders.returns.ReturnItemPickerFragment
import com.garnelia.levelshoes.ui.search.ClickableViewSearchFragment
import product.selection.SelectedProductDetails

// kind selects which screen's three-argument callback this instance serves
class BagCallbackAdapter(
    private val target: Any,
    private val kind: Int
) : Function3<Any?, Any?, Any?, Unit> {
    override operator fun invoke(first: Any?, second: Any?, third: Any?) {
        when (kind) {
            // Number arguments go through toInt, so a Long or Double is accepted and truncated.
            // For example, 2.9 becomes a quantity of 2.
            0 -> (target as ShoppingBagFragment).handleQuantitySelectorOpen(
                quantity = (first as Number).toInt(),
                productId = (second as Number).toInt(),
                stockQuantity = (third as Number).toInt()
            )
            1 -> (target as FenreNoLandingFragment).navigateToProductList(
                index = (first as Number).toInt(),
                title = second as String,
                deeplink = third as String
            )
            // Both slot kinds take three non-null strings in the same order. The target class is
            // chosen afterwards from kind.
            2, 3 -> dispatchSlotSelection(
                shipmentId = first as String,
                slotId = second as String,
                timeSlotId = third as String
            )
            4 -> {
                val position = (first as Number).toInt()
                val isQtyOne = second as Boolean
                val model = third as SelectedProductDetails
                (target as ReturnItemPickerFragment).handleReturnLineSelection(position, isQtyOne, model)
            }
            else -> (target as ClickableViewSearchFragment).handleRecentHistoryClick(
                keyword = first as String,
                searchType = second as String,
                action = third as ClickableCategoryItems?
            )
        }
    }

    /**
     * Only reached from kinds 2 and 3, so its else branch stands for kind 3 alone.
     */
    private fun dispatchSlotSelection(shipmentId: String, slotId: String, timeSlotId: String) {
        when (kind) {
            2 -> (target as OrderReviewFragment).handleDeliverySlotClick(shipmentId, slotId, timeSlotId)
            else -> (target as ScheduleDeliveryView).onClickDeliverySlot(
                shipmentId,
                slotId,
                timeSlotId
            )
        }
    }
}
