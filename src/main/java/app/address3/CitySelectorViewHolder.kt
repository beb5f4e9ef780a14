package app.address3

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.levelshoes.R
import com.levelshoes.databinding.ItemCityBinding

/**
 * A row of the list of areas: a letter or section header above the area's name.
 */
class CitySelectorViewHolder(
    parent: RecyclerView,
    val selectedCity: String,
    val onCitySelected: (id: String, name: String) -> Unit
) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_city, parent, false)) {
    val binding = ItemCityBinding.bind(itemView)

    /**
     * Lists of popular areas only have no letter headers.
     */
    val popularOnly = false

    /**
     * Only the row at position 0 shows the header. cityItem picks the popular-cities title,
     * otherwise the select-area title.
     */
    fun bindHeader(itemPosition: Int, cityItem: Boolean) {
        binding.textHeader.visibility = if (itemPosition == 0) android.view.View.VISIBLE else android.view.View.GONE
        binding.textHeader.text = if (cityItem) {
            binding.root.context.getString(R.string.city_selector_fragment_popular_cities)
        } else {
            binding.root.context.getString(R.string.city_selector_fragment_select_area)
        }
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
