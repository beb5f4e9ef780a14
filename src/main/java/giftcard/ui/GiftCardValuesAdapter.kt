/*
 * Shows preset gift card values, drawing the selected row with a black background and white text.
 * Each row gets a ClickHandler with factory 0, which moves selectedIndex and calls onSelected.
 * selectedIndex is the state that this adapter and the click handler share.
 */
package giftcard.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garnelia.levelshoes.data.models.cydero.CydeRoResponse
import com.levelshoes.R
import com.levelshoes.databinding.ItemGiftCardValuesBinding

class GiftCardValuesAdapter(
    val values: List<CydeRoResponse.GiftCardValue>,
    val onSelected: Function2<CydeRoResponse.GiftCardValue, Int, Unit>
) : RecyclerView.Adapter<AddressItemHolder>() {
    /**
     * A value of -1 means nothing is selected; ClickHandler writes it on every row click.
     */
    var selectedIndex = -1

    /** The highlighted value's position, -1 for none. */
    var selectedPosition: Int
        get() = selectedIndex
        set(value) { selectedIndex = value }

    override fun getItemCount() = values.size

    override fun onBindViewHolder(holder: AddressItemHolder, position: Int) {
        val giftCardValue = values[position]
        val binding = holder.item
        val adapter = holder.viewModel
        binding.root.context.let {
            with(binding.textAmount) {
                text = giftCardValue.text
                setBackgroundResource(
                    if (position == adapter.selectedIndex) R.color.black_161515
                    else R.drawable.background_group_edit_text_default
                )
                setTextColor(it.getColor(if (position == adapter.selectedIndex) R.color.white else R.color.black_161515))
            }
            // Every bind while a selection exists calls onSelected again for the selected value,
            // not for the bound row. For example, with index 2 selected, binding rows 0, 1 and 3
            // fires the callback three times for value 2.
            if (adapter.selectedIndex > -1) {
                adapter.onSelected(adapter.values[adapter.selectedIndex], adapter.selectedIndex)
            }
        }
        // A new listener is set on every bind and holds this row's position at bind time.
        binding.root.setOnClickListener(ClickHandler(adapter, position, giftCardValue, 0))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressItemHolder =
        AddressItemHolder(this, ItemGiftCardValuesBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}
