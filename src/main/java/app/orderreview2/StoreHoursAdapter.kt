package app.orderreview2

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.ui.common.BaseAdapter2
import app.ui.common.BaseViewHolder
import com.garnelia.levelshoes.data.models.orderreview.ClickAndCollect
import com.levelshoes.databinding.ItemStoreHoursBinding

class StoreHoursAdapter : BaseAdapter2() {

    /**
     * Assigning a new list does not notify the adapter; setStoreHours does.
     */
    var storeHours: List<ClickAndCollect.Address.StoreHour> = emptyList()

    @JvmName("setStoreHoursFun")
    fun setStoreHours(hours: List<ClickAndCollect.Address.StoreHour>) {
        storeHours = hours
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = storeHours.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) = with(holder as TextViewHolder) {
        val currentTiming = owner.storeHours[bindingAdapterPosition]
        binding.root.text = currentTiming.text
    }

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): BaseViewHolder {
        // The root of item_store_hours is itself the text view of the row.
        return TextViewHolder(this, ItemStoreHoursBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
