package app.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TitleCloseBaseBinding
import com.levelshoes.R

/**
 * The active filters of the filters screen, one row per filter key with its label. A tap on a row
 * reports its position; the close button reports the position, the filter key and its label.
 */
class ActiveFiltersAdapter(val items: MutableList<Pair<String, String>>) :
    RecyclerView.Adapter<ActiveFiltersAdapter.ActiveFilterHolder>() {

    var onItemClick: ((Int) -> Unit)? = null

    var onRemoveClick: ((Int, String, String) -> Unit)? = null

    /** The active filters, as the row-removing click reads them. */
    val selectedFilters: MutableList<Pair<String, String>> get() = items

    /** Told the key of a filter the row-removing click took out, and then that the list changed. */
    var onFilterRemoved: ((String) -> Unit)? = null
    var onFiltersChanged: (() -> Unit)? = null

    class ActiveFilterHolder(val binding: TitleCloseBaseBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActiveFilterHolder {
        val binding = DataBindingUtil.inflate<TitleCloseBaseBinding>(
            LayoutInflater.from(parent.context), R.layout.item_active_filter, parent, false
        )
        return ActiveFilterHolder(binding)
    }

    override fun onBindViewHolder(holder: ActiveFilterHolder, position: Int) {
        holder.binding.titleText.text = items[position].second
        // Positions are read at tap time, so rows moved since binding report where they are now.
        holder.binding.root.setOnClickListener {
            val index = holder.bindingAdapterPosition
            if (index != RecyclerView.NO_POSITION) onItemClick?.invoke(index)
        }
        holder.binding.iconCloseButton.setOnClickListener {
            val index = holder.bindingAdapterPosition
            if (index != RecyclerView.NO_POSITION) {
                val (filter, label) = items[index]
                onRemoveClick?.invoke(index, filter, label)
            }
        }
    }
}
