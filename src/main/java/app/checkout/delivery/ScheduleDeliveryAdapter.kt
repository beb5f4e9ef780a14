package app.checkout.delivery

import androidx.recyclerview.widget.RecyclerView
import app.bag.BagCallbackAdapter
import app.bag.inflateItemView
import app.checkout.state.DeliverySlot
import app.checkout.state.DeliverySlotBase
import app.checkout.state.HeaderUiState
import app.checkout.state.ProductsUiState
import app.checkout.state.ScheduleDeliveryUiState
import app.checkout.state.SeparatorUiState
import app.schedule.ScheduleDeliveryHeaderViewHolder
import app.schedule.ScheduleDeliveryProductsViewHolder
import app.schedule.ScheduleDeliverySlotViewHolder
import app.schedule.ScheduleDeliveryViewHolder
import app.schedule.SeparatorViewHolder
import app.ui.common.BaseAdapter2
import app.ui.common.BaseViewHolder
import com.levelshoes.R

/**
 * Schedule Delivery Adapter to handle "Schedule Delivery"
 * items feature with Slot selection views
 */
class ScheduleDeliveryAdapter(
    private val listener: BagCallbackAdapter
) : BaseAdapter2() {

    /**
     * language and fallbackDescription are read only when a holder is created, so later changes
     * don't reach holders that already exist.
     */
    var language: String = "en"
    var fallbackDescription = ""
    var items: List<DeliverySlotBase> = emptyList()

    override fun getItemCount() = items.size

    /**
     * Layout IDs double as view types. This when has no else, so each new DeliverySlotBase subtype
     * needs a branch here and in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
            is HeaderUiState -> ScheduleDeliveryHeaderViewHolder.layoutId
            is ProductsUiState -> ScheduleDeliveryProductsViewHolder.layoutId
            is DeliverySlot -> ScheduleDeliverySlotViewHolder.layoutId
            is ScheduleDeliveryUiState -> ScheduleDeliveryViewHolder.layoutId
            is SeparatorUiState -> SeparatorViewHolder.layoutId
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // These casts hold only while onCreateViewHolder maps each layoutId to the matching holder
        // class.
        when (val state = items[position]) {
            is HeaderUiState -> (holder as ScheduleDeliveryHeaderViewHolder).bind(state)
            is ProductsUiState -> (holder as ScheduleDeliveryProductsViewHolder).bind(state)
            is DeliverySlot -> (holder as ScheduleDeliverySlotViewHolder).bind(state)
            is ScheduleDeliveryUiState -> (holder as ScheduleDeliveryViewHolder).bind(state)
            is SeparatorUiState -> (holder as SeparatorViewHolder).bind(state)
        }
    }

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int) = when (viewType) {
            ScheduleDeliveryHeaderViewHolder.layoutId -> ScheduleDeliveryHeaderViewHolder(parent)
            ScheduleDeliveryProductsViewHolder.layoutId -> ScheduleDeliveryProductsViewHolder(parent)
            ScheduleDeliverySlotViewHolder.layoutId -> ScheduleDeliverySlotViewHolder(parent, language, listener)
            ScheduleDeliveryViewHolder.layoutId -> ScheduleDeliveryViewHolder(parent, fallbackDescription)
            // Unlike the other holders, the separator gets its view inflated here, without
            // attaching it to the parent.
            SeparatorViewHolder.layoutId -> {
                SeparatorViewHolder(parent.inflateItemView(R.layout.item_schedule_delivery_separator, parent, false))
            }
            else -> throw IllegalArgumentException("Unknown view type: $viewType")
    }
}
