/*
 * Holds one row of the city layout: it inflates item_city unattached, binds it, and keeps the
 * selected label and pick callback that RegionAdapter reads.
 */
package app.bramelix

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CityHeaderBinding
import app.ui.common.BaseViewHolder
import com.levelshoes.R

class CityViewHolder(
    parent: RecyclerView,
    val selectedCity: String,
    val onBrameLixSelected: (String) -> Unit
) : BaseViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_city, parent, false)
) {
    val binding: CityHeaderBinding = CityHeaderBinding.bind(itemView)

    /**
     * The title is set even when the header is hidden.
     */
    fun showHeader(title: String, visible: Boolean) {
        val header = binding.textHeader
        header.setVisibility(if (visible) View.VISIBLE else View.GONE)
        header.setText(title)
    }
}
