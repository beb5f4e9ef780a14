/*
 * Lists sort options as radio rows and marks the row at selectedPosition with a checked button and
 * a semibold font. Callers set options and selectedPosition directly and then call refreshItems to
 * rebind every row, because changing these fields notifies nothing. Each row's click goes to a
 * ClickHandler built from this adapter, the row's position and its option.
 */
package app.sortby

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bag.applyTypefaceForLocale
import com.garnelia.levelshoes.data.models.SortOptions
import com.levelshoes.R
import com.levelshoes.databinding.ItemSortByBinding
import giftcard.ui.ClickHandler

/**
 * onOptionSelected gets the value of the option chosen.
 */
class SortOptionsAdapter(val onOptionSelected: (String) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var options: List<SortOptions> = emptyList()
    /**
     * A value of -1 means nothing is chosen, and then every radio button is enabled.
     */
    var selectedPosition = -1
    var selectedValue = ""

    override fun getItemCount(): Int = options.size

    /**
     * Rebinds every row, e.g. after the selection changed.
     */
    fun refreshItems() {
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Inflate the item layout and bind the views using ItemSortByBinding
        val binding: ItemSortByBinding =
            ItemSortByBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return SortOptionViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder, so this cast holds.
        val sortOptionHolder = holder as SortOptionViewHolder
        val adapter = sortOptionHolder.adapter
        val item = adapter.options[position]

        // Access the ViewHolder's view binding
        val binding = sortOptionHolder.binding

        binding.textTitle.text = item.name

        val isSelected = position == adapter.selectedPosition
        // Update font based on selection status
        binding.textTitle.applyTypefaceForLocale(
            if (isSelected) R.font.figtree_semibold else R.font.figtree_regular
        )
        binding.radioButton.apply {
            // Once a row is chosen, only that row's button stays enabled; for example, with
            // selectedPosition 2, rows 0, 1 and 3 are disabled.
            isEnabled = adapter.selectedPosition == -1 || position == adapter.selectedPosition
            isChecked = isSelected
        }

        binding.viewSortBy.setOnClickListener(ClickHandler(adapter, position, item, 2))
    }
}
