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
import app.pelrivel.BaseDesignerFilterFragment
import app.pelrivel.DesignerFilterCallback
import app.pelrivel.DesignerListAdapter
import app.pelrivel.DesignerViewModelCoroutine
import app.pelrivel.FacetLettersCoroutine
import app.pelrivel.FilterResetAction
import app.pelrivel.IndicesAdapter
import app.pelrivel.IndicesTouchListener
import app.pelrivel.SearchTextWatcher
import app.clicks2.ClickDispatcher
import app.observers.LiveDataObserver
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
     * Scoped to this fragment, while filtersViewModel is shared across the activity.
     */
    private val viewModel: PLPSearchFiltersDesignersViewModel by viewModels()

    fun getDesignersViewModel(): PLPSearchFiltersDesignersViewModel {
        return viewModel
    }

    /**
     * Toggles only the apply button; binding must already be inflated or lateinit throws.
     */
    fun setSearchEnabled(enable: Boolean) {
        binding.applyButton.isEnabled = enable
    }

    lateinit var binding: BaseFilterBinding
    lateinit var adapter: DesignerListAdapter
    lateinit var indicesAdapter: IndicesAdapter
    private val filtersViewModel: FiltersViewModel by activityViewModels()

    // Wires the letter index list: click handling, letters computed off the main thread and touch scrolling.
    fun setupIndices(binding: BaseFilterBinding, designers: List<FacetsOptions>) {
        indicesAdapter.onIndexClick = DesignerFilterCallback(binding, this, 1)
        val letters = MutableLiveData<Any?>()
        // Letters are worked out on the IO dispatcher in the view model's scope, so the work is
        // not bound to this view.
        getDesignersViewModel().viewModelScope.launch(
            Dispatchers.IO,
            block = FacetLettersCoroutine(designers, letters, null)
        )
        // Bound to viewLifecycleOwner so updates stop once the view is destroyed and a recreated
        // view observes again.
        letters.observe(viewLifecycleOwner, LiveDataObserver(DesignerFilterCallback(binding, this, 2), 25))
        binding.indicesList.addOnItemTouchListener(IndicesTouchListener(binding, this))
    }

    /**
     * Adapters are built once per fragment instance, before any view exists, and reused across
     * view recreations.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        indicesAdapter =
            IndicesAdapter(viewModel.configurationRepository.appCache.dictionary)
        adapter = DesignerListAdapter(viewModel.configurationRepository.appCache.dictionary)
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
            // An empty string when the argument is missing, so no facet matches and the list is
            // empty.
            filterType = arguments?.getString("filter_type", "")
            val designers = filtersViewModel.findOptions(filterType.orEmpty())
            // Runs on viewModelScope's default dispatcher, unlike the IO launch in setupIndices.
            viewModelScope.launch(block = DesignerViewModelCoroutine(designers, designersViewModel, null))
            designersLiveData.observe(
                viewLifecycleOwner,
                LiveDataObserver(DesignerFilterCallback(binding, this@PLPSearchFilterDesignersFragment, 0), 25)
            )
            binding.designersList.adapter = adapter
            adapter.onItemClick = FilterResetAction(this@PLPSearchFilterDesignersFragment, 0)
            val searchInput = binding.searchInput.editText
            searchInput?.addTextChangedListener(SearchTextWatcher(this@PLPSearchFilterDesignersFragment, binding, 0))
            indicesLiveData.observe(
                viewLifecycleOwner,
                LiveDataObserver(DesignerFilterCallback(binding, this@PLPSearchFilterDesignersFragment, 3), 25)
            )
        }

        with(binding.toolbar) {
            setOnActionButtonClick(FilterResetAction(this@PLPSearchFilterDesignersFragment, 1))
            setOnLeftIconClick(FilterResetAction(this@PLPSearchFilterDesignersFragment, 2))
            // The title is empty when no facet matches filterType.
            setTitle(filtersViewModel.getLabel(designersViewModel.filterType))
        }
        // Apply starts disabled and stays so until setSearchEnabled(true) is called.
        setSearchEnabled(false)
        binding.applyButton.setOnClickListener(ClickDispatcher(this, 26))

    }

}
