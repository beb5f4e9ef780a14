/*
 * Shows the search landing page for one gender at a time, either women, men or kids, chosen by the
 * landing key in SearchViewModel. onResume, loadRecommendations and the no-network retry all go
 * through refreshSearch, which posts a loading state, fetches the grouped items for the gender on
 * the IO dispatcher and posts the result on searchResults. The observer set up in onCreateView
 * passes each CategorySearchModel to bindSearchResults, which fills the one shared
 * SearchMainAdapter. Tapping the search field, or arriving with the "NHPSearchBox" argument, moves
 * on to the auto-suggest screen.
 */
package com.garnelia.levelshoes.ui.search

import analytics.ProductListTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.binding2.WishListCallbacks
import com.garnelia.levelshoes.data.models.CategorySearchModel
import com.garnelia.levelshoes.ui.MainViewModel
import com.garnelia.levelshoes.ui.home.product.filters.FiltersViewModel
import com.garnelia.levelshoes.ui.home.revamp_landing.NewHomePageRevampViewModel
import com.levelshoes.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SearchBinding
import norneza.DeepLinkHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.bag2.CategoryTabListener
import app.network2.ApiResource
import app.analytics4.AppUtils
import app.search.CategorySelectHandler
import app.search.SearchFragmentBase
import app.search.SearchMainAdapter
import app.search.SearchQueryUpdater
import app.search.SearchResultObserver
import app.wrappers.OnceEventObserver
import app.wrappers.ValueHolder
import java.util.ArrayList
import javax.inject.Inject

@AndroidEntryPoint
class SearchFragment : SearchFragmentBase() {

    lateinit var binding: SearchBinding
    private lateinit var defalutViewSearchAdapter: SearchMainAdapter

    val mainViewModel: MainViewModel by activityViewModels()
    private val filtersViewModel: FiltersViewModel by activityViewModels()
    val searchViewModel: SearchViewModel by viewModels()
    val newHomeViewModel: NewHomePageRevampViewModel by viewModels()

    private val searchResultsObserver = OnceEventObserver<ApiResource<*>> { resource ->
        (resource.data as? CategorySearchModel)?.let { bindSearchResults(this, it) }
    }

    /**
     * The adapter is built here, once per fragment instance, so it outlives view recreation and
     * keeps its lists between views; Hilt injects the tracker it needs before onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        defalutViewSearchAdapter = SearchMainAdapter(
            mainViewModel.configurationRepository.getStoreCode(),
            productImpressionTrackingManager,
            mainViewModel.configurationRepository.getCurrencyCode()
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_search, container, false) as SearchBinding
        mainViewModel.selectedLanguage = ""
        mainViewModel.setMinutesDeliveryType("")
        // Clearing the tracked ids lets products seen in an earlier view be reported again as
        // impressions.
        productImpressionTrackingManager.trackedIds.clear()
        // The observer casts the resource data, so a resource whose data is not a
        // CategorySearchModel binds nothing.
        searchViewModel.searchResults.observe(viewLifecycleOwner, searchResultsObserver)

        // A pending query from the main view model picks the gender, and it is cleared so that
        // only the first view after it is set uses it.
        if (mainViewModel.searchQuery.isNotBlank()) {
            searchViewModel.landingKey = AppUtils.landingKeyFromGender(mainViewModel.searchQuery)
            mainViewModel.searchQuery = ""
        }

        // The argument is removed before navigating so that a recreated view does not open the
        // auto-suggest screen a second time, and the navigation waits until the fragment is
        // started.
        if (arguments?.getString("nhp_search_txt", "").equals("NHPSearchBox", true)) {
            arguments?.remove("nhp_search_txt")
            lifecycleScope.launchWhenStarted {
                findNavController().navigate(R.id.action_searchFragment_to_searchAutoSuggestFragment)
            }
        }

        // Tab indexes are 0 for women, 1 for men and 2 for kids; any other landing key leaves the
        // selection unchanged.
        binding.tabs.run {
            when (searchViewModel.landingKey) {
                "mobileapp_landing_women" -> {
                    selectTab(getTabAt(DEFAULT_INDEX), true)
                    AppUtils.updateTabFonts(requireContext(), this, DEFAULT_INDEX, mainViewModel.configurationRepository.getLanguage())
                }
                "mobileapp_landing_kids" -> {
                    selectTab(getTabAt(2), true)
                    AppUtils.updateTabFonts(requireContext(), this, 2, mainViewModel.configurationRepository.getLanguage())
                }
                "mobileapp_landing_men" -> {
                    selectTab(getTabAt(1), true)
                    AppUtils.updateTabFonts(requireContext(), this, 1, mainViewModel.configurationRepository.getLanguage())
                }
            }

            // The listener is added only after the initial tab is selected, so selecting that tab
            // here does not trigger it.
            addOnTabSelectedListener(CategoryTabListener(3, binding, this@SearchFragment))
        }

        binding.searchInput.setOnClickListener {
            val navBuilder = NavOptions.Builder().setEnterAnim(0).setExitAnim(0).build()
            findNavController().navigate(R.id.action_searchFragment_to_searchAutoSuggestFragment, null, navBuilder)
        }

        val adapter = defalutViewSearchAdapter
        adapter.categoryClickListener = CategorySelectHandler(this,0)
        adapter.sectionClickListener = DeepLinkHandler(this,1)
        adapter.productClickListener = WishListCallbacks(1,this,binding)

        // The login flag is read from the cache on the IO dispatcher in the view model's scope, so
        // it is set some time after the view is returned.
        val searchViewModel = searchViewModel
        searchViewModel.viewModelScope.launch(Dispatchers.IO) {
            searchViewModel.loggedIn = !searchViewModel.registerRepository.appCache.isGuestUser()
        }

        return binding.root
    }

    override fun onResume() {
        productImpressionTrackingManager.startTracking()
        // Runs on every resume, so the page is requested again each time the user comes back.
        refreshSearch()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        filtersViewModel.clearFilters()
        mainViewModel.clearComeFromText()
    }

    /** Loads the categories of the gender of this tab: 0 is women, 1 is men, 2 is kids. */
    fun loadRecommendations(tabIndex: Int) {
        // Any index other than 1 or 2 falls back to women; for example tab 2 sets the kids key,
        // and refreshSearch then asks for "Kids".
        searchViewModel.landingKey = when (tabIndex) {
            1 -> "mobileapp_landing_men"
            2 -> "mobileapp_landing_kids"
            else -> "mobileapp_landing_women"
        }
        refreshSearch()
    }

    fun refreshSearch() {
        if (mainViewModel.shouldClearSearchCache) {
            searchViewModel.searchCache.clear()
        }
        val searchViewModel = searchViewModel
        // The loading state is set synchronously on the main thread before the fetch starts, while
        // the result comes from the IO dispatcher and so must use postValue.
        searchViewModel.searchResults.value = ValueHolder(ApiResource.loading<CategorySearchModel>())
        // The landing key selects which gender's categories are requested
        val gender = when (searchViewModel.landingKey) {
            "mobileapp_landing_women" -> "Women"
            "mobileapp_landing_kids" -> "Kids"
            "mobileapp_landing_men" -> "Men"
            else -> ""
        }
        // Launched in the view model's scope, so the fetch keeps running if the view is destroyed
        // and is cancelled only when the view model is cleared.
        searchViewModel.viewModelScope.launch(Dispatchers.IO) {
            val result = searchViewModel.categoryRepository.fetchGroupedItems(gender)
            searchViewModel.searchResults.postValue(ValueHolder(result))
        }
    }

    /**
     * Loads the page of a "sis" category for the term; a loaded page opens on the new home page.
     */
    fun performSearch(query: String) {
        // With no network, retrying reloads the search page and does not repeat this query.
        if (AppUtils.isNetworkAvailable(requireContext())) {
            @Suppress("UNCHECKED_CAST")
            lifecycleScope.launch(block = SearchQueryUpdater(this, query, null) as suspend CoroutineScope.() -> Unit)
        } else {
            AppUtils.noInternetDialog(requireContext()).setPositiveButton(R.string.retry) { _, _ ->
                refreshSearch()
            }.show()
        }

        // Each call replaces the previous observer tied to the view lifecycle. It is removed
        // when the view is destroyed.
        newHomeViewModel.resultLiveData.removeObservers(viewLifecycleOwner)
        newHomeViewModel.resultLiveData.observe(viewLifecycleOwner, SearchResultObserver(this, 1))
    }

    companion object {
        /**
         * Item 0 stands for the categories row and item 1 for the sections row, and each is added
         * only when its list is non-empty, with null counting as empty; for example 4 categories
         * and no sections give items [0].
         */
        fun bindSearchResults(fragment: SearchFragment, model: CategorySearchModel) {
            val binding = fragment.binding
            val adapter = fragment.defalutViewSearchAdapter
            binding.recyclerView.adapter = adapter

            val animation = AnimationUtils.loadLayoutAnimation(fragment.context, R.anim.search_categories_layout_animation)
            val items = ArrayList<Int>()
            if ((model.categories?.size ?: 0) > 0) {
                items.add(DEFAULT_INDEX)
            }
            if ((model.sections?.size ?: 0) > 0) {
                items.add(1)
            }

            val binding2 = fragment.binding
            // The layout animation is set before the data changes and scheduled last, so it plays
            // over the new rows.
            binding2.recyclerView.layoutAnimation = animation

            val adapter2 = fragment.defalutViewSearchAdapter
            adapter2.items = items
            adapter2.notifyDataSetChanged()

            val adapter3 = fragment.defalutViewSearchAdapter
            // A null list leaves whatever the adapter held from an earlier result in place.
            model.sections?.let { sections -> adapter3.searchSections = sections }
            adapter3.notifyDataSetChanged()

            val adapter4 = fragment.defalutViewSearchAdapter
            model.categories?.let { categories ->
                adapter4.searchCategories = categories
                adapter4.notifyDataSetChanged()
            }

            val binding3 = fragment.binding
            binding3.recyclerView.scheduleLayoutAnimation()
        }

        /**
         * Used both as the women's tab index and as the item type of the categories row.
         */
        private const val DEFAULT_INDEX = 0
    }

    @Inject
    lateinit var productImpressionTrackingManager: ProductListTracker
}
