package app.bag

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.ui.common.BaseAdapter2
import app.ui.common.BaseViewHolder
import com.garnelia.levelshoes.data.models.shoppingbag.cart.PriceBreakdown
import com.levelshoes.R
import com.levelshoes.databinding.ItemPriceBreakdownBinding

/**
 * The bag's price breakdown: one row per entry, its title (with the subtitle after it when there
 * is one) and its value.
 */
class PriceBreakdownAdapter : BaseAdapter2() {

    var items: List<PriceBreakdown> = emptyList()

    /**
     * Replaces the rows; a null list clears them.
     */
    fun submitList(list: List<PriceBreakdown>?) {
        items = list.orEmpty()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): BaseViewHolder =
        ShoppingBagContext(
            this,
            ItemPriceBreakdownBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val binding = (holder as ShoppingBagContext).config
        val item = items[position]
        binding.textTitle.text =
            if (item.subtitle.isNullOrEmpty()) item.title else "${item.title}  ${item.subtitle}"
        binding.textTitle.setTextAppearance(R.style.RegularOrderSummary)
        binding.textValue.text = item.value
        binding.textValue.setTextAppearance(R.style.RegularOrderSummary)
    }
}
