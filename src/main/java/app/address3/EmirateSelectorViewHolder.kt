package app.address3

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.databinding.EmirateBinding
import com.levelshoes.R

class EmirateSelectorViewHolder (
    parent: RecyclerView,
    private val selectedEmirate: String,
    private val onEmirateSelected: (id: String?, name: String?) -> Unit
) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_emirate, parent, false)) {

    /**
     * Binds the item_emirate view that was inflated into the parent recycler without attaching it.
     */
    private val binding = EmirateBinding.bind(itemView)

    companion object {
        const val VIEW_TYPE = 0
    }
}
