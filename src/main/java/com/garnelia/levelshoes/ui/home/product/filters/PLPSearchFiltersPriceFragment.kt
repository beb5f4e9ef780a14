/*
 * Shows a two-thumb price slider for one filter key, bounded by that key's facet minimum and
 * maximum from the activity-scoped filters view model. A stored "min-max" selection places the
 * thumbs, clamped into those bounds. Two labels show the thumb values with the currency from the
 * local view model's configuration repository. Apply writes the slider's range into the shared
 * selection, posts a "filter_result" fragment result naming the key, and pops back; both toolbar
 * buttons pop without writing.
 */
package com.garnelia.levelshoes.ui.home.product.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.pelrivel.BaseFiltersFragment
import app.pelrivel.PriceSliderListener
import com.google.android.material.textview.MaterialTextView
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PriceFilterBaseBinding
import java.util.Locale

@AndroidEntryPoint
class PLPSearchFiltersPriceFragment : BaseFiltersFragment() {

    val filtersViewModel by activityViewModels<FiltersViewModel>()

    val priceViewModel by viewModels<PLPSearchFiltersPriceViewModel>()

    lateinit var binding: PriceFilterBaseBinding

    /** The filter key this screen was opened for. */
    val args: FilterScreenArgs get() = FilterScreenArgs.fromBundle(arguments)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = PriceFilterBaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        filtersViewModel.filterType = ""
        // The key comes from the "filter_type" argument, defaulting to empty, and it picks the
        // toolbar label, the facet and the stored selection below.
        priceViewModel.filterType = arguments?.getString("filter_type", "")

        binding.run {
            toolbar.setOnLeftIconClick { parentFragmentManager.popBackStack() }
            toolbar.setOnActionButtonClick {
                parentFragmentManager.popBackStack()
            }

            toolbar.title = filtersViewModel.getLabel(priceViewModel.filterType)


            val filterType = priceViewModel.filterType.orEmpty()
            // Bounds come from the first facet with a matching key; a missing facet or unparsable
            // text gives 0 for the minimum and the minimum for the maximum.
            val min =
                filtersViewModel.facetsState?.facets?.firstOrNull { it.key == filterType }?.min
                    .orEmpty()
            val max =
                filtersViewModel.facetsState?.facets?.firstOrNull { it.key == filterType }?.max
                    .orEmpty()
            // A stored value such as "250-900" splits into [250, 900]; parts that are not whole
            // numbers are dropped.
            val selectedOptionRange =
                filtersViewModel.selectedOptions.filters[filterType]?.firstOrNull()
                    ?.split("-")?.mapNotNull { it.toIntOrNull() }
            val selectedMin = selectedOptionRange?.getOrNull(0)?.toString().orEmpty()
            val selectedMax = selectedOptionRange?.getOrNull(1)?.toString().orEmpty()

            val parsedMin = min.toFloatOrNull() ?: 0f
            val parsedMax = max.toFloatOrNull() ?: parsedMin
            val parsedSelectedMin = selectedMin.toFloatOrNull() ?: parsedMin
            val parsedSelectedMax = selectedMax.toFloatOrNull() ?: parsedMax
            // A facet with a single price starts the slider at zero
            val validMin = if (parsedMin == parsedMax) 0f else parsedMin
            val validMax = parsedMax
            // Thumbs are clamped into the bounds, so facet 100..500 with stored "250-900" gives
            // thumbs 250 and 500; with nothing stored they sit at the ends.
            val validSelectedMin = parsedSelectedMin.coerceIn(validMin, validMax)
            val validSelectedMax = parsedSelectedMax.coerceIn(validMin, validMax)

            // Bounds are set before the values because the slider rejects values outside its
            // range.
            priceSlider.valueFrom = validMin
            priceSlider.valueTo = validMax
            priceSlider.setValues(validSelectedMin, validSelectedMax)

            val listener = PriceSliderListener(this@PLPSearchFiltersPriceFragment, this)

            priceSlider.addOnChangeListener(listener)

            setPriceText(minPriceView, validSelectedMin)
            setPriceText(maxPriceView, validSelectedMax)

            // Apply stores the chosen range as "min-max", lets the filters screen request its
            // facets again and goes back to it.
            applyButton.setOnClickListener {
                val values = priceSlider.values
                // Thumb values are truncated, so 149.9 is stored as 149.
                val range = "${values[0].toInt()}-${values[1].toInt()}"
                // Any earlier values for the key are replaced by this single range.
                filtersViewModel.selectedOptions.filters[filterType] = linkedSetOf(range)
                setFragmentResult("filter_result", bundleOf("filter_type" to filterType))
                parentFragmentManager.popBackStack()
            }

        }
    }

    /**
     * Shows the value truncated to a whole number, then a space and the repository's currency.
     */
    fun setPriceText(view: MaterialTextView, value: Float) {
        view.text = String.format(
            Locale.ENGLISH, "%s %s", value.toInt().toString(), priceViewModel.configurationRepository.getCurrency()
        )
    }
}
