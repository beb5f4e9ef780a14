/*
 * Lets the user tick the designers of one facet and writes the ticks into the activity-shared
 * FiltersViewModel. The facet key comes from the arguments. Its options are read from
 * FiltersViewModel, sorted by name, indexed by first letter in the fragment-scoped designers view
 * model and shown through FacetOptionsAdapter, and typed search swaps in filtered results. Apply
 * stays disabled until a tick changes; it then stores the selection, posts a filter_result
 * fragment result and pops back. onCreateView must run before setSearchEnabled or any other use of
 * binding.
 */
package com.garnelia.levelshoes.ui.home.product.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.pelrivel.BaseDesignerFilterFragment
import app.pelrivel.CloseFilterAction
import app.pelrivel.DesignerFilterCallback
import app.pelrivel.DesignersLoadedCallback
import app.pelrivel.EnableSearchAction
import app.pelrivel.FacetLettersCoroutine
import app.pelrivel.FacetNameComparator
import app.pelrivel.FacetOptionsAdapter
import app.pelrivel.FilterResetAction
import app.pelrivel.IndexSelectedCallback
import app.pelrivel.IndicesAdapter
import app.pelrivel.IndicesLoadedCallback
import app.pelrivel.IndicesTouchListener
import app.pelrivel.SearchTextWatcher
import com.garnelia.levelshoes.data.models.FacetsOptions
import app.databinding.BaseFilterBinding
import com.levelshoes.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PLPSearchFilterDesignersFragment: BaseDesignerFilterFragment() {
    companion object {
        const val initialIndex = 0
    }

    /**
     * This view model is fragment-scoped, so the letter index, search results and list exist once
     * per screen, unlike filtersViewModel, which the activity's filter screens share.
     */
    private val viewModel: PLPSearchFiltersDesignersViewModel by viewModels()

    fun getDesignersViewModel(): PLPSearchFiltersDesignersViewModel {
        return viewModel
    }

    fun setSearchEnabled(enable: Boolean) {
        binding.applyButton.isEnabled = enable
    }

    lateinit var binding: BaseFilterBinding
    lateinit var adapter: FacetOptionsAdapter
    lateinit var indicesAdapter: IndicesAdapter
    val filtersViewModel: FiltersViewModel by activityViewModels()

    /** The filter key this screen was opened for. */
    val args: FilterScreenArgs get() = FilterScreenArgs.fromBundle(arguments)

    // Wires the letter index list: click handling, letters computed off the main thread and touch scrolling.
    fun setupIndices(binding: BaseFilterBinding, designers: List<FacetsOptions>) {
        indicesAdapter.onItemClick = IndexSelectedCallback(this, binding)
        val letters = MutableLiveData<List<String>>()
        // Letters are computed on Dispatchers.IO in viewModelScope, so the work survives a rebuilt
        // view and is cancelled only when this view model is cleared.
        getDesignersViewModel().viewModelScope.launch(
            Dispatchers.IO,
            block = FacetLettersCoroutine(designers, letters)
        )
        val lettersLoaded = IndicesLoadedCallback(this, binding)
        // Observed with viewLifecycleOwner, so callbacks stop once the view is destroyed.
        letters.observe(viewLifecycleOwner) { lettersLoaded(it) }
        binding.indicesList.addOnItemTouchListener(IndicesTouchListener(this, binding))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both adapters are built once per fragment instance in onCreate, so they outlast a
        // recreated view.
        indicesAdapter =
            IndicesAdapter(viewModel.configurationRepository.getLanguage())
        adapter = FacetOptionsAdapter(viewModel.configurationRepository.getLanguage())
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_filters_designer, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val designersViewModel = getDesignersViewModel()
        with(designersViewModel) {
            filterType = arguments?.getString("filter_type", "")
            // The facet's designers, sorted by name so each letter forms one run.
            val designers = filtersViewModel.findOptions(filterType.orEmpty()).sortedWith(FacetNameComparator())
            // Names Adidas, Alaia, Balenciaga give A at index 0 and B at index 2; sorting first is
            // what makes each letter one run.
            buildIndex(designers)
            // The value is set before observing; LiveData hands a newly active observer its
            // current value, so the callback still receives this list.
            designersLiveData.value = designers
            val designersLoaded = DesignersLoadedCallback(this@PLPSearchFilterDesignersFragment, binding)
            designersLiveData.observe(viewLifecycleOwner) { designersLoaded(it) }
            binding.designersList.adapter = adapter
            // Any tick or untick enables apply.
            adapter.onSelectionChanged = EnableSearchAction(this@PLPSearchFilterDesignersFragment)
            val searchInput = binding.searchInput.editText
            searchInput?.addTextChangedListener(SearchTextWatcher(this@PLPSearchFilterDesignersFragment, binding))
            // Search results replace the list while a name is typed.
            val designersFound = DesignerFilterCallback(this@PLPSearchFilterDesignersFragment, binding)
            filteredDesigners.observe(viewLifecycleOwner) { designersFound(it) }
        }

        with(binding.toolbar) {
            // The action clears every tick; the back icon leaves without applying.
            setOnActionButtonClick { FilterResetAction(this@PLPSearchFilterDesignersFragment)() }
            setOnLeftIconClick(CloseFilterAction(this@PLPSearchFilterDesignersFragment))
            setTitle(filtersViewModel.getLabel(designersViewModel.filterType))
        }
        setSearchEnabled(false)
        // Apply replaces the facet's values with the ticked designers, lets the filters screen
        // request its facets again and goes back to it.
        binding.applyButton.setOnClickListener {
            val filterType = getDesignersViewModel().filterType
            val selected = adapter.selectedValues
            if (selected.isEmpty()) {
                // An empty selection removes the key rather than storing an empty set, so the
                // facet no longer counts as filtered.
                filtersViewModel.selectedOptions.filters.remove(filterType)
            } else {
                // Copying into a LinkedHashSet keeps the adapter's order and leaves later adapter
                // changes out of the stored filter.
                filtersViewModel.selectedOptions.filters[filterType] = LinkedHashSet(selected)
            }
            // A listener registered for filter_result on the parent fragment manager receives the
            // facet key under filter_type.
            setFragmentResult("filter_result", bundleOf("filter_type" to filterType))
            parentFragmentManager.popBackStack()
        }

    }

}
