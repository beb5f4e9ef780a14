/*
 * Shows a size guide table as a list, one row per body row, striped grey and white. Each row shows
 * its first column with the first header's label, and the column at selectedColumn with that
 * column's header label.
 */
package app.bag2

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.bag.BagViewUtils
import app.databinding.NewItemSizeGuideBinding
import com.garnelia.levelshoes.data.models.shoppingbag.size.Header
import com.garnelia.levelshoes.data.models.shoppingbag.size.TBody
import com.levelshoes.R

class SizeGuideAdapter(
    private val values: List<TBody>,
    val headers: List<Header>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Index of the region column shown next to the default one; -1 selects none, so getOrNull
     * finds nothing and the text is just the separating space.
     */
    var selectedColumn = -1

    override fun getItemCount(): Int = values.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holderItem = holder as BagItemHolder
        val row = values[holderItem.getAdapterPosition()]
        // Even positions get gray_98 and odd ones white, so rows 0, 2 and 4 are grey.
        when (holderItem.getAdapterPosition() % 2) {
            0 -> {
                holderItem.binding.layout.setBackgroundColor(
                    ContextCompat.getColor(
                        holderItem.binding.layout.context,
                        R.color.gray_98
                    )
                )
            }

            else -> {
                holderItem.binding.layout.setBackgroundColor(
                    ContextCompat.getColor(
                        holderItem.binding.layout.context,
                        R.color.white
                    )
                )
            }

        }
        // Column 0 is always the default region; a header or selected column that a row or the
        // headers lack shows empty.
        holderItem.binding.textDefault.text =
            "${row.body[0].value} ${headers.firstOrNull()?.value.orEmpty()}"
        // Example: with selectedColumn 2, body values 38, 5, 6 and header values A, B, C, this
        // shows "6 C" while the default text shows "38 A".
        holderItem.binding.textSelectedRegion.text =
            "${row.body.getOrNull(selectedColumn)?.value.orEmpty()} ${headers.getOrNull(selectedColumn)?.value.orEmpty()}"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BagItemHolder(
            this,
            NewItemSizeGuideBinding.bind(
                BagViewUtils.inflateItemView(
                    parent,
                    R.layout.new_item_size_guide,
                    parent,
                    false
                )
            )
        )
    }
}
