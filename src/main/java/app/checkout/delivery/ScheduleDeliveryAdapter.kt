/*
 * Renders a mixed list of delivery-scheduling rows (header, products, slot, schedule-delivery and
 * separator), choosing a view holder for each row type. getItemViewType maps each DeliverySlotBase
 * subtype to its holder's layoutId, onCreateViewHolder maps that id back to a holder, and
 * onBindViewHolder casts the holder by the same subtype, so the three when blocks must stay in
 * step. The slot listener, language and fallback description reach holders only when those holders
 * are created.
 */
package app.checkout.delivery

import androidx.recyclerview.widget.RecyclerView
import app.checkout.state.DeliverySlotBase
import app.checkout.state.Header
import app.checkout.state.Products
import app.checkout.state.ScheduleDelivery
import app.checkout.state.Separator
import app.checkout.state.Slot
import app.checkout.state.TimeSlotUiState
import app.schedule.ScheduleDeliveryHeaderViewHolder
import app.schedule.ScheduleDeliveryProductsViewHolder
import app.schedule.ScheduleDeliverySlotViewHolder
import app.schedule.ScheduleDeliveryViewHolder
import app.schedule.SeparatorViewHolder
import app.ui.common.BaseAdapter2
import app.ui.common.BaseViewHolder

/**
 * Schedule Delivery Adapter to handle "Schedule Delivery"
 * items feature with Slot selection views
 */
class ScheduleDeliveryAdapter(
    private val listener: (slot: Slot, timeSlot: TimeSlotUiState?) -> Unit
) : BaseAdapter2() {

    /**
     * Read only in onCreateViewHolder, so a change reaches only slot holders created afterwards,
     * and holders that already exist keep the old value.
     */
    var language: String = "en"
    /**
     * Like language, this is passed to ScheduleDeliveryViewHolder only when the holder is created.
     */
    var fallbackDescription = ""
    /**
     * Assigning a new list makes no notify call in this class, so the caller must refresh the
     * adapter after changing it.
     */
    var items: List<DeliverySlotBase> = emptyList()

    override fun getItemCount() = items.size

    /**
     * The when has no else branch, so every DeliverySlotBase subtype must be listed here. Each
     * layoutId must also be distinct, or onCreateViewHolder would build the wrong holder for a
     * row.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is Header -> ScheduleDeliveryHeaderViewHolder.layoutId
        is Products -> ScheduleDeliveryProductsViewHolder.layoutId
        is Slot -> ScheduleDeliverySlotViewHolder.layoutId
        is ScheduleDelivery -> ScheduleDeliveryViewHolder.layoutId
        is Separator -> SeparatorViewHolder.layoutId
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Separator rows carry no data, so their holder is left unbound.
        when (val state = items[position]) {
            is Header -> (holder as ScheduleDeliveryHeaderViewHolder).bind(state)
            is Products -> (holder as ScheduleDeliveryProductsViewHolder).bind(state)
            is Slot -> (holder as ScheduleDeliverySlotViewHolder).bind(state)
            is ScheduleDelivery -> (holder as ScheduleDeliveryViewHolder).bind(state)
            is Separator -> Unit
        }
    }

    /**
     * Any id not listed here throws, for example when a row type is added to getItemViewType but
     * not to this when.
     */
    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): BaseViewHolder = when (viewType) {
        ScheduleDeliveryHeaderViewHolder.layoutId -> ScheduleDeliveryHeaderViewHolder(parent)
        ScheduleDeliveryProductsViewHolder.layoutId -> ScheduleDeliveryProductsViewHolder(parent)
        ScheduleDeliverySlotViewHolder.layoutId -> ScheduleDeliverySlotViewHolder(parent, language, listener)
        ScheduleDeliveryViewHolder.layoutId -> ScheduleDeliveryViewHolder(parent, fallbackDescription)
        SeparatorViewHolder.layoutId -> SeparatorViewHolder(parent)
        else -> throw IllegalArgumentException("Unknown view type: $viewType")
    }
}
