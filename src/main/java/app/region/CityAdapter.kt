/*
 * Binds a list of regions into one of two row holders, chosen by regionType, and highlights the
 * row whose name equals selectedCity. Because getItemViewType returns the same value for every
 * position, all rows in one load use the same holder class. The three fields are set from outside
 * and then refreshed with notifyDataSetChanged, as RegionListCallback does; the adapter never
 * notifies itself. For area rows, the bind step also decides whether a letter header appears above
 * the row.
 */
package app.region

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.address3.CitySelectorViewHolder
import app.address3.EmirateSelectorViewHolder
import app.checkout.state.RegionUiState
import app.permissions.RegionType
import com.levelshoes.R

/**
 * The regions to choose from: a short list of emirates, or a long list of areas with letter
 * headers and the popular areas first. A tap reports the region's id and name.
 */
class CityAdapter(val onRegionSelected: (id: String, name: String) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Replacing this list does not refresh the view; the caller must notify the adapter
     * afterwards.
     */
    var cities: List<RegionUiState> = listOf()
    /**
     * Matched against each region's name, not its id, when choosing the highlight colour and
     * style.
     */
    var selectedCity: String = ""
    var regionType = RegionType.CITY

    override fun getItemCount(): Int {
        return cities.size
    }

    override fun getItemViewType(position: Int): Int {
        // Only the ordinal of regionType is returned, so switching regionType between loads
        // switches which holder onCreateViewHolder builds.
        return regionType.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, anchorPosition: Int) {
        val defaultColor = R.color.white
        val defaultStyle = R.style.OrderReviewTextRegularStyle
        val selectedColor = R.color.gray_F6F6F6
        val selectedStyle = R.style.RegularPrice

        when (holder) {
            is CitySelectorViewHolder -> {
                val city = cities[anchorPosition]
                val binding = holder.binding
                // Compares with the adapter's current selectedCity, not the selection the holder
                // was created with.
                val isCurrentCitySelected = city.name == selectedCity
                val (color, style) = if (isCurrentCitySelected) {
                    selectedColor to selectedStyle
                } else {
                    defaultColor to defaultStyle
                }

                // Header order: popular-only holders and popular cities leave the header to
                // bindHeader, passing whether the row is popular. Otherwise a letter shows on the
                // first row or right after a popular city, and after that only where the first
                // letter changes. For example, "Al Barsha" after "Abu Hail" hides the header, and
                // "Bur Dubai" after "Al Barsha" shows "B".
                if (holder.popularOnly) {
                    holder.bindHeader(anchorPosition, false)
                } else if (city.popularCity) {
                    holder.bindHeader(anchorPosition, true)
                } else if (anchorPosition < 0 || anchorPosition >= cities.size) {
                    binding.textHeader.visibility = View.GONE
                } else if (
                    (anchorPosition >= 1 && cities[anchorPosition - 1].popularCity) || anchorPosition == 0
                ) {
                    binding.textHeader.visibility = View.VISIBLE
                    binding.textHeader.text = city.name.first()
                        .toString()
                } else {
                    val cityName = cities[anchorPosition].name
                    val previousCityName = cities[anchorPosition - 1].name

                    when {
                        // An empty name has no first letter to compare, so the header is hidden
                        // rather than calling first() on it.
                        cityName.isEmpty() || previousCityName.isEmpty() ->
                            binding.textHeader.visibility = View.GONE

                        cityName.first() ==
                                previousCityName.first() -> {
                            binding.textHeader.visibility = View.GONE
                        }

                        else -> {
                            binding.textHeader.visibility = View.VISIBLE
                            binding.textHeader.text = city.name.first()
                                .toString()
                        }
                    }
                }

                binding.textCity.apply {
                    text = city.name
                    setBackgroundColor(ContextCompat.getColor(binding.root.context, color))
                    setTextAppearance(style)
                    // The tap goes through the holder, which received onRegionSelected when it was
                    // created.
                    setOnClickListener { holder.onCitySelected(city.id, city.name) }
                }
            }
            is EmirateSelectorViewHolder -> {
                val emirate = cities[anchorPosition]
                val binding = holder.binding

                val emirateName = emirate.name
                val isEmirateSelected = emirateName == selectedCity
                val (color, style) = if (isEmirateSelected) {
                    selectedColor to selectedStyle
                } else {
                    defaultColor to defaultStyle
                }

                binding.textEmirate.apply{
                    text = emirateName
                    setBackgroundColor(ContextCompat.getColor(binding.root.context, color))
                    setTextAppearance(style)
                }
                // Unlike city rows, the click listener sits on the whole item view, not just the
                // text.
                holder.itemView.setOnClickListener { holder.onEmirateSelected(emirate.id, emirate.name) }
            }
            else -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is the ordinal that getItemViewType returned, so this maps it back to the same
        // enum constant.
        val regionType = RegionType.values()[viewType]
        return when (regionType) {
            RegionType.CITY -> {
                // The parent is cast to RecyclerView, so this throws if the adapter is ever
                // attached to another kind of ViewGroup.
                CitySelectorViewHolder(
                    parent as RecyclerView,
                    selectedCity,
                    onRegionSelected,
                )
            }
            RegionType.EMIRATE -> {
                EmirateSelectorViewHolder(
                    parent as RecyclerView,
                    selectedCity,
                    onRegionSelected,
                )
            }
        }
    }
}
