/*
 * Lets the user pick a min and max price on a range slider and writes the choice into the filter
 * data shared through the activity-scoped FiltersViewModel. onCreateView reads the filter data
 * from the "filter_data" JSON argument, sizes the slider from the shared aggregation, places the
 * thumbs at any saved range and keeps two labels in step with them. Apply stores the range and
 * pops back, the toolbar action resets it, and onViewCreated fills in the localized texts.
 */
package com.garnelia.levelshoes.ui.home.product.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.textview.MaterialTextView
import com.garnelia.levelshoes.data.models.FilterData
import com.garnelia.levelshoes.ui.MainViewModel
import com.garnelia.levelshoes.ui.common.BaseFragment
import com.garnelia.levelshoes.utils.JsonParser
import com.garnelia.levelshoes.utils.StringKeys
import com.levelshoes.R
import com.levelshoes.databinding.FragmentFiltersPriceBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class FiltersPriceFragment : BaseFragment() {
    lateinit var binding: FragmentFiltersPriceBinding
    private val filtersViewModel by activityViewModels<FiltersViewModel>()
    private val mainViewModel by activityViewModels<MainViewModel>()

    private val priceViewModel by viewModels<FiltersPriceViewModel>()
    /**
     * Drops the fraction through toInt, so 149.9f shows as "149" followed by the configured
     * currency; Locale.ENGLISH fixes the digit format.
     */
    fun formatPrice(view: MaterialTextView ,price: Float) {
        view.setText(
            String.format(
                Locale.ENGLISH,
                "%s %s",
                price.toInt().toString(),
                priceViewModel.configurationRepository.currency()
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_filters_price, container, false
        )

        // Replaces the shared filter data each time the view is created, so whatever an earlier
        // screen left there is overwritten by this argument.
        filtersViewModel.filterData = JsonParser().fromJson(
            FilterData::class.java, arguments?.getString("filter_data", "")
        )

        binding.toolbar.setOnLeftIconClick { findNavController().popBackStack() }

        // Passes DEFAULT_VALUE and 0 to priceRange, hides the action button, and moves both thumbs
        // back to the ends of the slider.
        binding.toolbar.setOnActionButtonClick(action = { actionButton ->
            filtersViewModel.filterData?.apply {
               priceRange(DEFAULT_VALUE,0)
            }
            actionButton.visibility = View.GONE
            binding.slider.values = mutableListOf(binding.slider.valueFrom, binding.slider.valueTo)
        })

        // Any exception in this block is only printed, and the lines after the failing one,
        // including the change listener, are skipped.
        try {
            val aggregation = filtersViewModel.aggregation
            val minPrice = if (aggregation?.minPrice?.value != null) aggregation.minPrice.value.toFloat() else 0f
            // With no aggregation the slider spans 0 to 999999.
            val maxPrice = if (aggregation?.maxPrice?.value != null) aggregation.maxPrice.value.toFloat() else 999999f


            // Equal bounds would leave an empty range, so the start falls to 0: a min of 500 and a
            // max of 500 give a 0 to 500 slider.
            binding.slider.valueFrom = if (minPrice != maxPrice) minPrice else 0F
            binding.slider.valueTo = maxPrice
            binding.slider.minSeparationValue=10F

            val values = filtersViewModel.filterData
            // A filtered range takes precedence over the plain price range; with neither, each
            // thumb sits at its slider end.
            val minSliderValue = (values?.filteredPrice ?: values?.price)?.first?.toFloat() ?: binding.slider.valueFrom
            val maxSliderValue = (values?.filteredPrice ?: values?.price)?.second?.toFloat() ?: binding.slider.valueTo
            binding.slider.setValues(minSliderValue, maxSliderValue)
            formatPrice(binding.minPrice ,binding.slider.values[0])
            formatPrice(binding.maxPrice ,binding.slider.values[1] )
            // The listener ignores its arguments and reformats both labels from the current thumb
            // values on every change.
            binding.slider.addOnChangeListener { rangeSlider, value, fromUser ->
                formatPrice(binding.minPrice ,binding.slider.values[0])
                formatPrice(binding.maxPrice ,binding.slider.values[1] )

            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.applyButton.setOnClickListener {

            // A thumb left at its end sends null for that bound: with valueFrom 0 and the left
            // thumb at 0, the check 0 > 0 fails and min is null.
            filtersViewModel.filterData?.priceRange(
                min = binding.slider.values[0].toInt().takeIf { it > binding.slider.valueFrom },
                max = binding.slider.values[1].toInt().takeIf { it < binding.slider.valueTo })

            findNavController().popBackStack()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setTitle(mainViewModel.localize(requireContext(), StringKeys.PRICE_SCREEN_TITLE))
        binding.toolbar.setActionText(mainViewModel.localize(requireContext(), StringKeys.FILTER_TOOLBAR_ACTION))
        binding.applyButton.text = mainViewModel.localize(requireContext(), StringKeys.APPLY_FILTER)

    }

    companion object {
        const val DEFAULT_VALUE=0
    }
}
