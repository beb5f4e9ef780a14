/*
 * Shows one filter's options as a selectable list and writes the chosen entries back into the
 * shared filter data. The "filter_type" argument decides the title, which map of FilterData feeds
 * the adapter and which field receives the selection. The apply button is enabled only while the
 * adapter holds a selection, and pressing it saves the selection and pops back.
 */
package com.garnelia.levelshoes.ui.home.product.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.garnelia.levelshoes.data.models.FilterData
import com.garnelia.levelshoes.ui.MainViewModel
import com.garnelia.levelshoes.ui.common.BaseListFragment
import com.garnelia.levelshoes.utils.JsonParser
import com.garnelia.levelshoes.utils.StringKeys
import com.levelshoes.R
import com.levelshoes.databinding.FragmentFiltersSelectionBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FiltersSelectionFragment : BaseListFragment() {
    lateinit var binding: FragmentFiltersSelectionBinding
    private val filtersViewModel by activityViewModels<FiltersViewModel>()
    private val mainViewModel by activityViewModels<MainViewModel>()
    private val selectionViewModel by viewModels<FiltersSelectionViewModel>()

    lateinit var adapter: FiltersSelectionAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_filters_selection, container, false
        )
        // Falls back to "lvl_category" when the argument is absent.
        selectionViewModel.filterType = arguments?.getString("filter_type", "lvl_category")
        // Replaces the shared filter data with this screen's argument, so the map read below comes
        // from that JSON.
        filtersViewModel.filterData = JsonParser().fromJson(FilterData::class.java, arguments?.getString("filter_data", ""))
        // The toolbar action only enables the apply button; it clears nothing.
        binding.toolbar.setOnActionButtonClick { binding.applyButton.isEnabled = true }
        binding.toolbar.setOnLeftIconClick { findNavController().popBackStack() }
        // An unmatched type leaves the title empty.
        binding.toolbar.setTitle(
            when (selectionViewModel.filterType) {
                "manufacturer" -> selectionViewModel.stringsRepository.localize(
                    selectionViewModel.context, StringKeys.FILTER_TITLE_MANUFACTURER
                )
                "gender" -> selectionViewModel.stringsRepository.localize(
                    selectionViewModel.context, StringKeys.FILTER_TITLE_GENDER
                )
                "lvl_category" -> selectionViewModel.stringsRepository.localize(
                    selectionViewModel.context, StringKeys.FILTER_TITLE_CATEGORY
                )
                "size" -> selectionViewModel.stringsRepository.localize(
                    selectionViewModel.context, StringKeys.FILTER_TITLE_SIZE
                )
                "color" -> selectionViewModel.stringsRepository.localize(
                    selectionViewModel.context, StringKeys.FILTER_TITLE_COLOR
                )
                "price" -> selectionViewModel.stringsRepository.localize(
                    selectionViewModel.context, StringKeys.FILTER_TITLE_PRICE
                )
                else -> ""
            }
        )

        //configure list
        val filterType=selectionViewModel.filterType
        val model=selectionViewModel
        val filterData=filtersViewModel.filterData
        // "price", any unknown type and absent data all give an empty map, so the list shows
        // nothing.
        val data = when (model.filterType) {
            "manufacturer" -> filterData?.manufacturers
            "gender" -> filterData?.genders
            "lvl_category" -> filterData?.categories
            "size" -> filterData?.sizes
            "color" -> filterData?.colors
            else -> hashMapOf<String, Int>()
        } ?: hashMapOf<String, Int>()

            // The adapter gets a copy of the map, so its changes do not touch the map held in
            // filterData.
            adapter = FiltersSelectionAdapter(HashMap<String, Int>(data),filterType)

            binding.recyclerView.adapter=(adapter)
        // collectFilters runs in a coroutine tied to the fragment's lifecycleScope and is started
        // before the selection callback is attached.
        lifecycleScope.launch {
            collectFilters()
        }
        // Runs again on every selection change, so deselecting the last item disables apply again.
        adapter.onSelectionChanged=object :onSelectionChanged{
            override fun selectionChanged() {
            binding.applyButton.isEnabled = adapter.selectedItems.isNotEmpty()
        }}

        // Sets the initial state before any change arrives.
        binding.applyButton.isEnabled = !adapter.selectedItems.isNullOrEmpty()

        binding.applyButton.setOnClickListener {
            saveSelectionToFilter()
            findNavController().popBackStack()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The localized toolbar action and button texts are set once the view exists.
        binding.toolbar.setActionText(mainViewModel.localize(requireContext(), StringKeys.FILTER_TOOLBAR_ACTION))
        binding.applyButton.setText(mainViewModel.localize(requireContext(), StringKeys.APPLY_FILTER))
    }

    /**
     * Overwrites the field matching the filter type with the adapter's selection; for "price" or
     * an unknown type nothing is written.
     */
    private fun saveSelectionToFilter() {
        when (selectionViewModel.filterType) {
            "manufacturer" -> filtersViewModel.filterData?.manufacturers =
                adapter.selectedItems
            "gender" -> filtersViewModel.filterData?.genders = adapter.selectedItems
            "lvl_category" -> filtersViewModel.filterData?.categories = adapter.selectedItems
            "size" -> filtersViewModel.filterData?.sizes = adapter.selectedItems
            "color" -> filtersViewModel.filterData?.colors = adapter.selectedItems
        }
    }

    companion object {
        const val DEFAULT_VALUE=0
    }
}
