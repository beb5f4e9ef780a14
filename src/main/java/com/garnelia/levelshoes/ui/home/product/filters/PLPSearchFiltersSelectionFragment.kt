package com.garnelia.levelshoes.ui.home.product.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.pelrivel.BaseHiltFragment
import app.pelrivel.FacetSelectionAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FilterBindingBase

@AndroidEntryPoint
class PLPSearchFiltersSelectionFragment : BaseHiltFragment() {

    val filtersViewModel by activityViewModels<FiltersViewModel>()

    val selectionViewModel by viewModels<PLPSearchFiltersSelectionViewModel>()

    var selectedValues: Set<String> = linkedSetOf()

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
            toolbar.setOnActionButtonClick {
                findNavController().popBackStack()
            }


            toolbar.setOnLeftIconClick { findNavController().popBackStack() }

            toolbar.title = filtersViewModel.getLabel(selectionViewModel.filterType)

            // Apply stays disabled until the adapter reports a non-empty selection; a stored
            // selection alone never enables it.
            applyButton.isEnabled = false

            // A fresh insertion-ordered set is used when nothing is stored for this filter.
            val selected =
                filtersViewModel.getSelectedValues(selectionViewModel.filterType.orEmpty())
                    ?: linkedSetOf()

            plpSearchFiltersSelectionAdapter = FacetSelectionAdapter(
                selected,
                filtersViewModel.findOptions(selectionViewModel.filterType.orEmpty())
            ) {
                // Each callback replaces the whole selection rather than merging into it.
                selectedValues = it
                applyButton.isEnabled = selectedValues.isNotEmpty()
            }


            filtersList.apply {
                setHasFixedSize(true)
                adapter = plpSearchFiltersSelectionAdapter
            }


            // This is seeded from the stored selection, so it is valid before any tap; it is not
            // passed to the adapter.
            selectedValues =
                filtersViewModel.getSelectedValues(
                    selectionViewModel.filterType.orEmpty()
                ) ?: linkedSetOf()

            applyButton.setOnClickListener {
                findNavController().popBackStack()
            }
        }
    }

}
