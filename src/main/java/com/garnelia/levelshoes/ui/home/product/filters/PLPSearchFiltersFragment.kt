/*
 * Runs the filter screen over a product listing or search. It builds a query from the screen
 * arguments and the selection held in the activity-scoped FiltersViewModel, asks that view model
 * for facets, and redraws the active-filter list, the facet list and the sort options whenever
 * filtersLiveData emits. Facet screens opened from here edit the same shared selection and report
 * back through the "filter_result" fragment result, which triggers a new request. Data is
 * refreshed only through fetchFilteredProducts, while Apply posts a reload result to the product
 * list and navigates up without fetching.
 */
package com.garnelia.levelshoes.ui.home.product.filters

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import com.garnelia.levelshoes.data.models.AppliedFilters
import com.garnelia.levelshoes.data.models.Facets
import com.garnelia.levelshoes.data.models.PLPSearchFilterData
import com.garnelia.levelshoes.data.models.PLPSearchProductsResponse
import com.garnelia.levelshoes.data.models.SortOptions
import app.databinding.ProductFiltersBinding
import com.garnelia.levelshoes.ui.MainViewModel
import com.levelshoes.R
import app.facets.FacetsDiffCallback
import app.filter.ActiveFiltersAdapter
import app.pelrivel.PlpFilterActions
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import java.util.Locale
import kotlinx.coroutines.launch
import app.analytics4.StringKeys

class PLPSearchFiltersFragment : Fragment() {


    /**
     * Assigned in onCreateView, so every method that touches the views must run after it, or it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ProductFiltersBinding
    /**
     * Used here only to look up the localized titles.
     */
    val mainViewModel: MainViewModel by activityViewModels()



    /**
     * Scoped to the activity, so this screen, the facet screens it opens and the product list all
     * read and write the same selectedOptions, selectedSort, filterType and facetsState.
     */
    val filtersViewModel: FiltersViewModel by activityViewModels()

    /** The filters view model under the name the fragment-result callback reads. */
    val viewModel: FiltersViewModel
        get() = filtersViewModel

    /** Requests the facets again for the current filter data. */
    fun refreshFilters() = fetchFilteredProducts()






    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The "category_id" argument becomes selectedPosition, the category whose products are
        // filtered, or 0 when it is absent.
        filtersViewModel.selectedPosition = arguments?.getInt("category_id", 0) ?: 0
        val gender = arguments?.getString("gender", "")
        val plpGenderType = arguments?.getString("plp_gender_type", "") ?: ""
        val isComingFromPLP = arguments?.getBoolean("arg_coming_from_plp", false) ?: false
        val filterType = arguments?.getString("category_path", null)
        // A facet screen changed the selection, so the facets are requested again.
        setFragmentResultListener("filter_result") { _, _ ->
            fetchFilteredProducts()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.fragment_filters,
            container,
            false
        ) as ProductFiltersBinding
        // The request starts before onViewCreated subscribes to filtersLiveData, and a LiveData
        // hands its latest value to a new observer, so the answer is shown whichever finishes
        // first.
        fetchFilteredProducts()

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The screen is a destination of the tab's navigation graph and leaves through
                    // its NavController. The callback is tied to the view lifecycle, so it goes
                    // away with the view.
                    findNavController().navigateUp()

                }
            }
        )
        return binding.root
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ctx = requireContext()
        binding.toolbar.setTitle(mainViewModel.getLocalizedString(ctx, StringKeys.FILTERS))
        binding.titleText.text = mainViewModel.getLocalizedString(ctx, StringKeys.ACTIVE_FILTERS)
        binding.subtitleText.text = mainViewModel.getLocalizedString(ctx, StringKeys.ACTIVE_FILTERS)
        binding.toolbar.setOnLeftIconClick {
            findNavController().navigateUp()
        }
        // Clears every filter and the sort, then requests the facets again.
        binding.toolbar.setOnActionButtonClick { PlpFilterActions(1, this)() }
        // Draws from the cached facetsState before any new emission; with no state yet, the sort
        // is passed as "" and the options as null, which leaves the sort view untouched.
        populateFilters()
        updateSortOptions(
            filtersViewModel.facetsState?.selectedSort ?: "",
            filtersViewModel.facetsState?.sortOptions
        )
        // A chosen sort is kept and the facets are requested again with it.
        binding.sortByView.setOnSortSelectedListener { selected ->
            filtersViewModel.selectedSort = selected
            binding.sortByView.adapter.selectedValue = selected
            binding.sortByView.adapter.refreshItems()
            fetchFilteredProducts()
        }
        // Each emission carries the facets and applied filters together; the active-filter list
        // and sort view are redrawn from the view model afterwards, so all three parts stay in
        // step.
        filtersViewModel.filtersLiveData.observe(viewLifecycleOwner, Observer { pair ->
            val (facets, appliedFilters) = pair
            updateFacets(facets, appliedFilters)
            populateFilters()
            updateSortOptions(filtersViewModel.facetsState?.selectedSort ?: "", filtersViewModel.facetsState?.sortOptions)
        })
        binding.applyButton.setOnClickListener {
            binding.progressBar.visibility = View.VISIBLE
            // Apply copies the sort shown in the sort view into the selection, asks the product
            // list to reload and goes back to it.
            filtersViewModel.selectedSort =
                (binding.sortByView.adapter).selectedValue
            filtersViewModel.selectedOptions.sortBy = filtersViewModel.selectedSort
            setFragmentResult(
                "plp_search_products_list_filter_result",
                bundleOf("resultRefresh" to "dispatch_reload_list")
            )
            findNavController().navigateUp()
        }
        // Shows the last facets immediately when the view is recreated, for example after
        // returning from a facet screen, without waiting for the request.
        filtersViewModel.facetsState?.let {
            updateFacets(it.facets, it.appliedFilters)
        }
        binding.filterByView.setOnFacetClickListener { facet -> openFacet(facet) }
    }

    /**
     * Opens the screen that edits one facet: the price range, the designers list or the option
     * list of any other facet. It is shown over this screen and goes back to it.
     */
    fun openFacet(facet: Facets) {
        // A facet with a null key becomes "", which matches neither special case and opens the
        // generic selection screen.
        val filterType = facet.key.orEmpty()
        filtersViewModel.filterType = filterType
        val facetFragment: Fragment = when (filterType) {
            "price" -> PLPSearchFiltersPriceFragment()
            "manufacturer" -> PLPSearchFilterDesignersFragment()
            else -> PLPSearchFiltersSelectionFragment()
        }
        facetFragment.arguments = bundleOf("filter_type" to filterType)
        // The facet screen is added into the same container as this one, not swapped in, so this
        // fragment keeps its view underneath. The back-stack entry is named after the filter type,
        // so pressing back pops it.
        val container = (requireView().parent as View).id
        parentFragmentManager.beginTransaction()
            .add(container, facetFragment)
            .addToBackStack(filterType)
            .commit()
    }

    /**
     * Does nothing when sortOptions is null, so the sort view keeps whatever options and
     * visibility it had before.
     */
    fun updateSortOptions(
        selectedSort: String?,
        sortOptions: List<SortOptions>?
    ) {
        sortOptions?.let { options ->
            val selectedSortL = filtersViewModel.selectedSort ?: selectedSort
            binding.sortByView.adapter.apply {
                this.options = options
                this.selectedValue = selectedSortL ?: ""
                // Is -1 when no option matches, for example when the selected value is "" because
                // nothing has been chosen yet.
                this.selectedPosition =
                    options.indexOfFirst { it.value == this.selectedValue }
                refreshItems()
            }
            binding.sortByView.visibility = View.VISIBLE
        }
    }

    fun populateFilters() {
        val filtersList = mutableListOf<Pair<String, String>>()
        HashMap<String, String>()
        // Creates an empty filter data object on first use, so the checks below find every group
        // empty and the list stays empty.
        if (filtersViewModel.searchFilterData == null)
            filtersViewModel.searchFilterData = PLPSearchFilterData()
        filtersViewModel.searchFilterData?.let {
            if (!it.categories.isNullOrEmpty()) {
                filtersList.add(
                    Pair(
                        "lvl_category",
                        getString(R.string.filter_by_category)
                    )
                )
            }
            if (!it.genders.isNullOrEmpty()) {
                filtersList.add(Pair("gender", getString(R.string.filter_by_gender)))
            }
            if (!it.colors.isNullOrEmpty()) {
                filtersList.add(
                    Pair(
                        "color",
                        getString(R.string.filter_by_color)
                    )
                )
            }
            if (!it.manufacturers.isNullOrEmpty()) {
                filtersList.add(
                    Pair(
                        "manufacturer",
                        getString(R.string.filter_by_designer)
                    )
                )
            }
            if (!it.sizes.isNullOrEmpty()) {
                filtersList.add(Pair("size", getString(R.string.filter_by_size)))
            }
            // Price is listed only when both bounds are present; a range with only one end shows
            // nothing.
            if (it.filteredPrice?.first != null && it.filteredPrice?.second != null) {
                filtersList.add(
                    Pair(
                        "price",
                        getString(R.string.filter_by_price)
                    )
                )
            }
            if (filtersList.isNotEmpty()) {
                val filterByAdapter =
                    ActiveFiltersAdapter(filtersList)
                // With category, color and size data present, the list has three entries and the
                // subtitle reads "3 " followed by the filters string. Locale.ENGLISH keeps the
                // digit in Western form.
                binding.subtitleText.text =
                    String.format(
                        Locale.ENGLISH,
                        "%d %s",
                        filterByAdapter.items.size,
                        getString(R.string.filters)
                    )
                binding.resultsList.adapter = filterByAdapter
                binding.filterGroup.visibility = View.GONE
                // Tapping an entry only records its key as filterType and redraws the facets from
                // the cached state; when the key is "price", updateFacets may then scroll to the
                // price facet.
                filterByAdapter.onItemClick = { position ->
                    val data = filterByAdapter.items[position]
                    filtersViewModel.filterType = data.first
                    updateFacets(
                        filtersViewModel.facetsState?.facets,
                        filtersViewModel.facetsState?.appliedFilters
                    )
                }
                // Removing a filter changes the shared selection and fetches again, so the facets
                // and this list are rebuilt from the server's answer.
                filterByAdapter.onRemoveClick = { _, filter, _ ->
                    filtersViewModel.selectedOptions.filters.remove(filter)
                    fetchFilteredProducts()
                }
            } else {
                binding.filterGroup.visibility = View.GONE
            }
        }
    }


    /**
     * A null facet list leaves the facet view as it is, including its visibility.
     */
    fun updateFacets(
        facetsList: List<Facets>?,
        appliedFilters: AppliedFilters?
    ) {
        facetsList?.let {
            var scrollToIndex = -1
            // Scroll to the price facet when the applied price differs from the one shown
            if (filtersViewModel.filterType == "price") {
                // The adapter still holds the previously applied filters at this point, because
                // they are replaced only after the diff. So this compares the new applied price
                // with the shown one, and the check must stay above that assignment.
                if ((appliedFilters?.price?.firstOrNull()?.value != (binding.filterByView.adapter).appliedFilters?.price?.firstOrNull()?.value)) {
                    // If there is no price facet, indexOfFirst gives -1, scrollToIndex stays -1
                    // and no scroll happens.
                    it.indexOfFirst { it.key == "price" }.let {
                        scrollToIndex = it
                    }
                }
            }
            val facetsAdapter = binding.filterByView.adapter
            // The adapter gets its own copies, so the diff compares its previous list against
            // objects that are distinct from those in facetsState.
            val newFacets = it.map { it.copy() }
            val diffResult =
                DiffUtil.calculateDiff(
                    FacetsDiffCallback(
                        facetsAdapter.facets,
                        newFacets
                    ) // difference between the old and new facets
                )
            // The new list and applied filters must be in the adapter before the updates are
            // dispatched, because the adapter rebinds rows from its current data when notified.
            facetsAdapter.facets = newFacets //setting new data into adapter
            facetsAdapter.appliedFilters = appliedFilters
            diffResult.dispatchUpdatesTo(
                AdapterListUpdateCallback(
                    facetsAdapter
                )
            )
            if (scrollToIndex != -1) {
                binding.filterByView.scrollToPosition(scrollToIndex)
            }
            binding.filterByView.visibility = View.VISIBLE
        }
    }

    /**
     * Example: gender type "women", gender argument "men,women", search navigation, term "red
     * shoe" and filters color=[black]. The query becomes
     * count=0&page=0&sort=relevance&mediaGender=women&gender=kids&term=red%20shoe&color[]=black.
     */
    fun fetchFilteredProducts() {
        // Get search term from fragment arguments
        val searchTermArg = arguments?.getString("plp_search_term")
        val searchTerm = searchTermArg

        val genderTypeArg = arguments?.getString("plp_gender_type")
        val genderType = genderTypeArg
        // A blank or "null" gender argument falls back to the gender type
        val gender = arguments?.getString("gender")
            ?.takeUnless { it.isBlank() || it.equals("null", ignoreCase = true) } ?: genderType

        // A missing navigation type gives false, because the nullable equals treats null as not
        // equal.
        val isSearchResultsNav =
            arguments?.getString("plp_navigation_type")
                .equals(
                    "searchResultsPLP",
                    ignoreCase = true
                )
        val selected = filtersViewModel.selectedOptions
        // The builder starts non-empty, so every later isNotEmpty check is true and each section
        // is joined with "&".
        val url: String = StringBuilder("count=0&page=0")
            .apply {
                append(
                    "&sort=${
                        selected?.sortBy ?: "relevance"
                    }"
                )

                // ================= MEDIA GENDER =================
                if (!genderType.isNullOrEmpty()) {
                    if (isNotEmpty()) append("&")
                    append("mediaGender=$genderType")
                }

                // ================= GENDER TYPE =================
                gender?.let {
                    if (it.isNotEmpty()) {
                        if (isNotEmpty()) append("&")
                        // Search results take the parameter name "gender", while any other
                        // navigation uses "genderType", with the same value.
                        val qParam = if (isSearchResultsNav) "gender" else "genderType"
                        // Any comma-separated gender, such as "boys,girls", is sent as the single
                        // value "kids"; a single value is sent lowercased with Locale.ROOT.
                        val value =
                            if (it.contains(",")) {
                                "kids"
                            } else {
                                it.lowercase(
                                    Locale.ROOT
                                )
                            }
                        append(
                            "$qParam=$value"
                        )
                    }
                }

                // ================= SEARCH TERM =================
                searchTerm
                    ?.takeIf { it.isNotEmpty() }
                    ?.let {
                        if (isNotEmpty()) append("&")
                        append("term=${Uri.encode(it)}")
                    }

                // ================= FILTER MAP =================
                selected?.filters?.forEach { (key, values) ->
                    values.forEach { value ->
                        append("&$key[]=")
                        append(Uri.encode(value))
                    }
                }
            }
            .toString()


        // Runs in the fragment's lifecycleScope, so it is cancelled when the fragment is
        // destroyed. Each call launches a separate coroutine, and a later call does not cancel an
        // earlier request.
        lifecycleScope.launch {
            filtersViewModel.fetchSearchFilters(url, isSearchResultsNav)
        }
    }
}
