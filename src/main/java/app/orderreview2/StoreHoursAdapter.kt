package app.orderreview2

import androidx.recyclerview.widget.RecyclerView
import app.ui.common.BaseAdapter2
import app.ui.common.BaseViewHolder
import app.bag.inflateItemView
import com.google.android.material.textview.MaterialTextView
import com.garnelia.levelshoes.data.models.orderreview.ClickAndCollect
import com.levelshoes.R
import app.databinding.ValueWrapper

class StoreHoursAdapter : BaseAdapter2() {

    /**
     * Assigning a new list does not notify the adapter; the caller must trigger a refresh.
     */
    var storeHours: List<ClickAndCollect.Address.StoreHour> = emptyList()

    override fun getItemCount(): Int = storeHours.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) = with(holder as TextViewHolder) {
        val currentTiming = adapter.storeHours[adapterPosition]
        (binding.textView as MaterialTextView).text = currentTiming.text
    }

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): BaseViewHolder {
        val view = parent.inflateItemView(R.layout.item_store_hours, parent, false)
            ?: throw NullPointerException("rootView")
        // The root of item_store_hours must itself be a MaterialTextView, since the same view is
        // passed as both root and text view.
        val textView = view as MaterialTextView
        return TextViewHolder(this, ValueWrapper(0, textView, textView))
    }
}
