/*
 * Shows filter facets as rows, each with its label and a summary of what is selected in it, and
 * passes taps to the listener. Callers assign facets and appliedFilters. Setting them does not
 * redraw rows. Bind reads both at the holder's adapter position. The summary is the applied price
 * value for the price facet, otherwise a count and comma-joined names of selected options.
 * onFacetClick opens a facet by key through the same listener.
 */
package app.facets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.utils.setFont
import com.garnelia.levelshoes.data.models.AppliedFilters
import com.garnelia.levelshoes.data.models.Facets
import com.levelshoes.R
import com.levelshoes.databinding.ItemFilterByBinding
import java.util.Locale

class FacetsAdapter(private val listener: (Facets) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows are read from this list at bind time, so it must hold the new facets before rows are
     * rebound.
     */
    var facets : List<Facets> = listOf()
    /**
     * Only its price entries are read, and only for the facet keyed "price".
     */
    var appliedFilters : AppliedFilters? = null

    /** The listed facets and their click callback, as the filter-list click reads them. */
    val items: List<Facets> get() = facets
    val onItemClick: ((Facets) -> Unit)? get() = listener

    /** Opens the facet with the given key; a key not in the list is ignored. */
    val onFacetClick: (String) -> Unit
        get() = { key -> facets.firstOrNull { it.key == key }?.let(listener) }

    override fun getItemCount(): Int = facets.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FacetViewHolder).bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FacetViewHolder(ItemFilterByBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class FacetViewHolder(private val binding: ItemFilterByBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            // Indexes the current list by adapter position, so the row shows whatever facet sits
            // there now.
            val item = facets[bindingAdapterPosition]
            binding.textTitle.text = item.label
            val selectedOptions = item.options?.filter { it.selected == true }
            val selectedCount = selectedOptions?.size ?: 0
            // A missing key becomes "" and so never matches, leaving priceFilters null.
            val priceFilters = if ((item.key ?: "") == "price") appliedFilters?.price else null
            val priceValue = priceFilters?.firstOrNull()?.value
            // A non-empty applied price replaces the option summary entirely.
            if (!priceValue.isNullOrEmpty()) {
                binding.textSelectedFilter.text = priceValue
            } else {
                val selectedNames = selectedOptions?.joinToString(", ", transform = FacetOptionNameMapper) ?: ""
                val textSelectedFilter = binding.textSelectedFilter
                // Two selected options "Red" and "Blue" give "(2) Red, Blue"; none gives an empty
                // text.
                textSelectedFilter.text = if (selectedCount > 0) {
                    String.format(Locale.ENGLISH, "(%d) %s", selectedCount, selectedNames)
                } else {
                    ""
                }
                // Left-to-right when the names contain a letter or digit below the Arabic block, otherwise right-to-left
                textSelectedFilter.textDirection =
                    if (Regex("^[\\p{L}\\p{N}\\p{P}\\p{Zs}]*$").matches(selectedNames) &&
                        selectedNames.any { Character.isLetterOrDigit(it) && it < '\u0600' }
                    ) {
                        View.TEXT_DIRECTION_LTR
                    } else {
                        // Also taken for empty names, since any() finds no letter, and for names
                        // holding a symbol outside the regex classes.
                        View.TEXT_DIRECTION_RTL
                    }
            }
            // Only flagged options count, so a price facet showing an applied value with no
            // selected option keeps the regular font.
            binding.textTitle.setFont(if (selectedCount > 0) R.font.figtree_semibold else R.font.figtree_regular)
            binding.root.setOnClickListener { listener(item) }
        }
    }
}
