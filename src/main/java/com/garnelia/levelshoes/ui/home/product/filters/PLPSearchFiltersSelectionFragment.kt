package com.garnelia.levelshoes.ui.home.product.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.bag2.CallbackAdapter
import app.pelrivel.SelectionFragmentActions
import app.pelrivel.BaseHiltFragment
import app.pelrivel.FacetSelectionAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FilterBindingBase

@AndroidEntryPoint
class PLPSearchFiltersSelectionFragment : BaseHiltFragment() {

    val filtersViewModel by activityViewModels<FiltersViewModel>()

    /** The filter key this screen was opened for. */
    val args: FilterScreenArgs get() = FilterScreenArgs.fromBundle(arguments)

    val selectionViewModel by viewModels<PLPSearchFiltersSelectionViewModel>()

    var selectedValues: MutableSet<String> = linkedSetOf()

    lateinit var binding: FilterBindingBase

    lateinit var plpSearchFiltersSelectionAdapter: FacetSelectionAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FilterBindingBase.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Falls back to "lvl_category" when the argument is absent or null.
        selectionViewModel.filterType = arguments?.getString("filter_type", "lvl_category")

        binding.run {
            // The action clears this filter's selection; the back icon leaves without applying.
            toolbar.setOnActionButtonClick { SelectionFragmentActions(0, this@PLPSearchFiltersSelectionFragment)() }


            toolbar.setOnLeftIconClick(SelectionFragmentActions(1, this@PLPSearchFiltersSelectionFragment))

            toolbar.title = filtersViewModel.getLabel(selectionViewModel.filterType)

            // Apply stays disabled until the adapter reports a non-empty selection; a stored
            // selection alone never enables it.
            applyButton.isEnabled = false

            // This is seeded from the stored selection, so it is valid before any tap; the adapter
            // ticks its own copy and reports each change, which updates this set.
            selectedValues = LinkedHashSet(
                filtersViewModel.getSelectedValues(selectionViewModel.filterType.orEmpty()).orEmpty()
            )

            plpSearchFiltersSelectionAdapter = FacetSelectionAdapter(
                LinkedHashSet(selectedValues),
                filtersViewModel.findOptions(selectionViewModel.filterType.orEmpty()),
                CallbackAdapter(this@PLPSearchFiltersSelectionFragment, 8)
            )


            filtersList.apply {
                setHasFixedSize(true)
                adapter = plpSearchFiltersSelectionAdapter
            }


            // Apply replaces the filter's values with this selection, lets the filters screen
            // request its facets again and goes back to it.
            applyButton.setOnClickListener {
                val filterType = selectionViewModel.filterType
                if (selectedValues.isEmpty()) {
                    filtersViewModel.selectedOptions.filters.remove(filterType)
                } else {
                    filtersViewModel.selectedOptions.filters[filterType] = LinkedHashSet(selectedValues)
                }
                setFragmentResult("filter_result", bundleOf("filter_type" to filterType))
                parentFragmentManager.popBackStack()
            }
        }
    }

}
