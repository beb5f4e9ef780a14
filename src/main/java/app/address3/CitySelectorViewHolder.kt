package app.address3

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CityHeaderBinding
import com.levelshoes.R

class CitySelectorViewHolder(
    parent: RecyclerView,
    private val selectedCity: String,
    private val onCitySelected: (id: String?, name: String?) -> Unit
) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_city, parent, false)) {

    private val binding = CityHeaderBinding.bind(itemView)

    private val popularOnly = false

    /**
     * Only the row at position 0 shows the header. cityItem picks the popular-cities title,
     * otherwise the select-area title.
     */
    fun bindHeader(itemPosition: Int, cityItem: Boolean) {
        binding.textHeader.visibility = if (itemPosition == 0) View.VISIBLE else View.GONE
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
