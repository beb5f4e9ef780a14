/*
 * Binds delivery regions into one of two row kinds, chosen once by regionType: every item uses
 * that type, and onCreateViewHolder turns the ordinal back into a city or emirate holder. City
 * rows get letter headers or a search header. Both kinds highlight the selected label and report
 * the tapped region's identifier. The sheet swaps cities and isSearching, then refreshes the whole
 * list.
 */
package app.bramelix

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CityHeaderBinding
import app.databinding.EmirateBinding
import app.permissions.RegionType
import app.ui.common.BaseAdapter2
import app.ui.common.BaseViewHolder
import com.google.android.material.textview.MaterialTextView
import com.garnelia.levelshoes.data.models.shoppingbag.cart.Region
import com.levelshoes.R
import androidx.core.content.ContextCompat

class RegionAdapter(
    var cities: List<Region>,
    val selectedCity: String,
    val regionType: RegionType,
    val onBrameLixSelected: (String) -> Unit
) : BaseAdapter2() {

    /**
     * True while search text is present; it switches city headers from letters to a single search
     * header.
     */
    var isSearching: Boolean = false

    override fun getItemViewType(position: Int): Int = regionType.ordinal

    /**
     * Indexes values() with the ordinal from getItemViewType, so both must use the same RegionType
     * order.
     */
    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): BaseViewHolder = when (RegionType.values()[viewType]) {
        RegionType.CITY -> CityViewHolder(
            parent = parent,
            selectedCity = selectedCity,
            onBrameLixSelected = onBrameLixSelected
        )
        // The same selected label serves as the selected emirate.
        RegionType.EMIRATE -> EmirateViewHolder(
            parent = parent,
            selectedEmirate = selectedCity,
            onBrameLixSelected = onBrameLixSelected
        )
    }

    override fun getItemCount(): Int = cities.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (holder is CityViewHolder) {
            val cities = cities
            val isSearching = isSearching
            val currentCity = cities[position]
            val binding: CityHeaderBinding = holder.binding
            // While searching, only row 0 shows a header, and it uses the fixed select-area text.
            if (isSearching) {
                holder.showHeader(
                    binding.root.context.getString(R.string.city_selector_fragment_select_area),
                    position == 0
                )
            } else {
                val isValidPosition = position in cities.indices
                if (!isValidPosition) {
                    holder.showHeader("", false)
                } else {
                    // Headers mark a change of first letter: labels Abu, Ajman and Dubai give A on
                    // row 0, none on row 1 and D on row 2. The match is case-sensitive, and an
                    // empty label never gets a header.
                    if (position == 0) {
                        holder.showHeader(currentCity.label.take(1), currentCity.label.isNotEmpty())
                    } else {
                        val currentLabel = cities[position].label
                        val prevLabel = cities[position - 1].label
                        if (currentLabel.isEmpty() || prevLabel.isEmpty() || currentLabel.first() == prevLabel.first()) {
                            holder.showHeader("", false)
                        } else {
                            holder.showHeader(currentCity.label.first().toString(), true)
                        }
                    }
                }
            }

            val city: MaterialTextView = binding.textCity
            city.setText(currentCity.label)
            city.isAllCaps = false
            // Selection is matched by label, so two regions with the same label would both be
            // highlighted.
            val colors: Pair<Int, Int> = if (currentCity.label == holder.selectedCity) {
                // The first value is a background colour resource and the second is a text
                // appearance style.
                R.color.gray_F6F6F6 to R.style.RegularPrice
            } else {
                R.color.white to R.style.OrderReviewTextRegularStyle
            }
            city.setBackgroundColor(ContextCompat.getColor(binding.root.context, colors.first))
            city.setTextAppearance(colors.second)
            // The listener is replaced on every bind, so a recycled view reports the identifier of the
            // row it now shows.
            city.setOnClickListener {
                holder.onBrameLixSelected(currentCity.identifier)
            }
        } else if (holder is EmirateViewHolder) {
            val currentCity = cities[position]
            val binding: EmirateBinding = holder.binding
            val emirate: MaterialTextView = binding.emirateText
            emirate.text = currentCity.label
            val colors: Pair<Int, Int> = if (currentCity.label == holder.selectedEmirate) {
                R.color.gray_F6F6F6 to R.style.SelectedEmirate
            } else {
                R.color.white to R.style.NonSelectedEmirate
            }
            emirate.setBackgroundColor(ContextCompat.getColor(binding.rootView.context, colors.first))
            emirate.setTextAppearance(colors.second)
            // Emirate rows take clicks on the whole item view, while city rows take them only on
            // the text; either listener is replaced on each bind.
            holder.itemView.setOnClickListener {
                holder.onBrameLixSelected(currentCity.identifier)
            }
        }
    }
}
