/*
 * Holds one row of the emirate layout: it inflates item_emirate unattached, binds it, and carries
 * the selected label and pick callback.
 */
package app.bramelix

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.databinding.EmirateBinding
import app.ui.common.BaseViewHolder
import com.levelshoes.R

class EmirateViewHolder(
    parent: RecyclerView,
    val selectedEmirate: String,
    val onBrameLixSelected: (String) -> Unit
) : BaseViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_emirate, parent, false)
) {
    val binding: EmirateBinding = EmirateBinding.bind(itemView)
}
