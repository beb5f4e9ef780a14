package app.address3

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.levelshoes.R
import com.levelshoes.databinding.ItemEmirateBinding

/**
 * A row of the short list of regions, such as the emirates.
 */
class EmirateSelectorViewHolder (
    parent: RecyclerView,
    val selectedEmirate: String,
    val onEmirateSelected: (id: String, name: String) -> Unit
) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_emirate, parent, false)) {
    /**
     * Binds the item_emirate view that was inflated into the parent recycler without attaching it.
     */
    val binding = ItemEmirateBinding.bind(itemView)

    companion object {
        const val VIEW_TYPE = 1
    }
}
