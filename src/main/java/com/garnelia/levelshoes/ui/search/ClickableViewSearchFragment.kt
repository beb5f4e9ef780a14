/*
 * Runs the search screen, where a shopper picks a gender tab, types a query, or taps a category, a
 * product or a recent search. onCreateView finds each view by hand, wraps them in a binding and
 * builds two section adapters priced from the configuration repository. It then wires the tabs,
 * the text field, the editor action and the adapter callbacks to handler objects that call back
 * into this fragment. The landing key taken from the main view model picks the starting tab and
 * the category that loads first, and the results view model's live data reach the screen through
 * observers tied to the view lifecycle. Members that use binding or the adapters work only after
 * onCreateView has set them.
 */
package com.garnelia.levelshoes.ui.search

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import analytics.ProductListTracker
import androidx.viewbinding.ViewBindings
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.garnelia.levelshoes.data.models.ActionHistory
import com.garnelia.levelshoes.data.models.RecentHistory
import com.garnelia.levelshoes.data.models.SearchSections
import com.garnelia.levelshoes.ui.MainViewModel
import com.garnelia.levelshoes.ui.common.views.CustomToolbar
import com.garnelia.levelshoes.ui.home.product.filters.FiltersViewModel
import com.levelshoes.R
import androidx.navigation.fragment.NavHostFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import backhandler.SearchCategoryLambda
import app.search.ClickableSearchFragmentBase
import app.search.ClickableSearchSelectHandler
import app.search.ClickableViewClickHandler
import app.search.RecentHistoryProductsLambda
import app.search.SearchEditorActionListener
import app.search.LaunchSearchAction
import app.search.SearchResultsDelayLoader
import app.search.searchLoadCoroutine
import app.search.SearchResultsLauncher
import app.search.SearchResultsObserver
import app.search.SearchSectionsAdapter
import app.search.SearchSectionsAdapter2
import app.search.SearchTextCallback
import app.bag2.CategoryTabListener
import app.analytics4.AppUtils
import app.analytics4.StringKeys
import app.databinding.CheckoutSummaryBinding
import app.pelrivel.ClickableSearchTextWatcher
import app.dispatch.DispatchLambda

/**
 * The injected tracker must be in place before onCreateView, because both adapters take it when
 * they are built.
 */
class ClickableViewSearchFragment : ClickableSearchFragmentBase() {
    /**
     * Assigned in onCreateView and handed to the helper handlers; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CheckoutSummaryBinding
    lateinit var clickableViewSearchAdapter: SearchSectionsAdapter
    /**
     * Only this results adapter is attached to a list in the code here, as the adapter of
     * contentView.
     */
    lateinit var clickableViewSearchResultsAdapter: SearchSectionsAdapter2
    var isSearchPending: Boolean = false
    var isDefaultView: Boolean = false
    var searchQuery: String? = null
    /** Set once recent searches were put ahead of the category sections of prependedCategory. */
    var sectionsPrepended: Boolean = false
    var prependedCategory: String? = null
    /**
     * The main and filters view models are shared with the activity, while resultsViewModel lives
     * only as long as this fragment.
     */
    val mainViewModel by activityViewModels<MainViewModel>()
    val resultsViewModel by viewModels<ClickableViewSearchResultsViewModel>()
    val filtersViewModel by activityViewModels<FiltersViewModel>()

    @Inject
    lateinit var productImpressionTrackingManager: ProductListTracker
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // With a null parent and attachToRoot false, the view comes back unattached and the
        // fragment machinery adds it.
        val view = inflater.inflate(R.layout.fragment_clickable_view_search, null, false)

        // Fails the same way for every view of the layout that cannot be found
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup casts to the type the binding needs, and a view that is absent goes to
        // missingView, which throws with the view's resource name.
        val categoryTabs = ViewBindings.findChildViewById<View>(view, R.id.category_slider_tab_layout_clickable_view) as TabLayout?
            ?: missingView(R.id.category_slider_tab_layout_clickable_view)
        val itemsRecyclerView = ViewBindings.findChildViewById<View>(view, R.id.clickable_view_search_items_recyclerview) as RecyclerView?
            ?: missingView(R.id.clickable_view_search_items_recyclerview)
        val resultsRecyclerView = ViewBindings.findChildViewById<View>(view, R.id.clickable_view_search_results_recyclerview) as RecyclerView?
            ?: missingView(R.id.clickable_view_search_results_recyclerview)
        val editSearch = ViewBindings.findChildViewById<View>(view, R.id.editSearch) as TextInputEditText?
            ?: missingView(R.id.editSearch)
        val progressBar = ViewBindings.findChildViewById<View>(view, R.id.progress_bar) as ProgressBar?
            ?: missingView(R.id.progress_bar)
        // This view is kept as a plain View, so it needs no cast.
        val tabBottomLine = ViewBindings.findChildViewById<View>(view, R.id.tab_bottom_line)
            ?: missingView(R.id.tab_bottom_line)
        val textCancel = ViewBindings.findChildViewById<View>(view, R.id.textCancel) as MaterialTextView?
            ?: missingView(R.id.textCancel)
        val textInputSearch = ViewBindings.findChildViewById<View>(view, R.id.textInputSearch) as TextInputLayout?
            ?: missingView(R.id.textInputSearch)
        val toolbar = ViewBindings.findChildViewById<View>(view, R.id.toolbar_clickable_view) as CustomToolbar?
            ?: missingView(R.id.toolbar_clickable_view)
        // The arguments are passed by position, so their order must match the binding's
        // constructor. Later code reaches these views through headerView, actionView, contentView,
        // titleView, titleText and rootLayout and casts them back.
        binding = CheckoutSummaryBinding(
            view as ConstraintLayout, categoryTabs, itemsRecyclerView, resultsRecyclerView, editSearch,
            progressBar, tabBottomLine, textCancel, textInputSearch, toolbar
        )
        // A missing argument yields the default "" and null arguments yield a null receiver, and
        // both compare false. "defaultview" counts as a match because case is ignored.
        if (arguments?.getString("is_coming_from", "").equals("DefaultView", true)) {
            isDefaultView = true
        }
        val configurationRepository = resultsViewModel.configurationRepository
        clickableViewSearchAdapter = SearchSectionsAdapter(
            configurationRepository.getCurrency(),
            configurationRepository.getPriceFormat(),
            configurationRepository.getCurrencyCode(),
            productImpressionTrackingManager, configurationRepository.getStoreCode()
        )
        clickableViewSearchResultsAdapter = SearchSectionsAdapter2(
            configurationRepository.getCurrency(),
            configurationRepository.getPriceFormat(),
            configurationRepository.getCurrencyCode(),
            productImpressionTrackingManager, configurationRepository.getStoreCode()
        )
        val headerTabs = binding.headerView as TabLayout
        // The listener gets the binding and this fragment, so a tab change can act on both.
        headerTabs.addOnTabSelectedListener(CategoryTabListener(2, binding, this))
        // Tab index 0, 1 and 2 map to the women, men and kids landing keys. Any other index takes
        // the stored gender's landing key, as home does.
        when (mainViewModel.currentTabIndex) {
            0 -> resultsViewModel.defaultLandingKey = "mobileapp_landing_women"
            1 -> resultsViewModel.defaultLandingKey = "mobileapp_landing_men"
            2 -> resultsViewModel.defaultLandingKey = "mobileapp_landing_kids"
            else -> resultsViewModel.defaultLandingKey = mainViewModel.landingPage
        }
        val searchInputLayout = binding.actionView as TextInputLayout
        // This when has no else branch, so a stored landing page outside these three keys selects
        // no tab and never calls observeSearchText. For example, tab index 4 with landingPage
        // "mobileapp_landing_men" falls to the else above and selects tab 1 here.
        when (resultsViewModel.defaultLandingKey) {
            "mobileapp_landing_men" -> {
                headerTabs.selectTab(headerTabs.getTabAt(1), true)
                observeSearchText(binding, "mobileapp_landing_men")
                AppUtils.hideKeyboard(searchInputLayout)
                AppUtils.updateTabFonts(requireContext(), headerTabs, 1, mainViewModel.configurationRepository.getLanguage())
            }
            "mobileapp_landing_kids" -> {
                headerTabs.selectTab(headerTabs.getTabAt(2), true)
                observeSearchText(binding, "mobileapp_landing_kids")
                AppUtils.hideKeyboard(searchInputLayout)
                AppUtils.updateTabFonts(requireContext(), headerTabs, 2, mainViewModel.configurationRepository.getLanguage())
            }
            "mobileapp_landing_women" -> {
                headerTabs.selectTab(headerTabs.getTabAt(0), true)
                observeSearchText(binding, "mobileapp_landing_women")
                AppUtils.hideKeyboard(searchInputLayout)
                AppUtils.updateTabFonts(requireContext(), headerTabs, 0, mainViewModel.configurationRepository.getLanguage())
            }
        }
        // The cancel text clears the filters and the typed text before it leaves the screen.
        binding.titleText.setOnClickListener {
            filtersViewModel.clearFilters()
            searchInputLayout.editText?.text?.clear()
            Navigation.findNavController(binding.rootLayout).navigateUp()
        }
        clickableViewSearchAdapter.categoriesCallback = ClickableViewClickHandler(this, 0)
        clickableViewSearchAdapter.productNavigationCallback = ClickableSearchSelectHandler(this, 0)
        clickableViewSearchResultsAdapter.actionClickListener = ClickableSearchSelectHandler(this, 1)
        clickableViewSearchResultsAdapter.productClickListener = ClickableViewClickHandler(this, 2)
        // A category or designer row of the results opens like a category of the default view.
        val categoryClickHandler = ClickableViewClickHandler(this, 0)
        // The first argument of a section click is dropped, and the type and item go on to the
        // same handler that the default view uses for categories.
        clickableViewSearchResultsAdapter.sectionClickListener = { _, type, item -> categoryClickHandler(type, item) }
        // This puts the cursor at the end of any text already present; when the text is null it
        // goes to position 0.
        searchInputLayout.editText?.setSelection(searchInputLayout.editText?.text?.length ?: 0)
        searchInputLayout.editText?.addTextChangedListener(ClickableSearchTextWatcher(this, binding))
        searchInputLayout.setEndIconOnClickListener { searchInputLayout.editText?.text?.clear() }
        searchInputLayout.editText?.setOnEditorActionListener(SearchEditorActionListener(binding, this))
        clickableViewSearchAdapter.productClickCallback = ClickableViewClickHandler(this, 1)
        // Loads the sections of the starting landing key into the default view.
        loadCategory(resultsViewModel.defaultLandingKey)
        clickableViewSearchAdapter.categoryCallback = SearchTextCallback(this, 0)
        clickableViewSearchAdapter.clearHistoryCallback = SearchTextCallback(this, 1)
        // The loading, history and sections sources each get their own observer, and each one is
        // removed when the view is destroyed.
        resultsViewModel.loadingLiveData.observe(viewLifecycleOwner, SearchResultsObserver(binding, this, 2))
        resultsViewModel.historyLiveData.observe(viewLifecycleOwner, SearchResultsObserver(binding, this, 1))
        (binding.contentView as RecyclerView).adapter = clickableViewSearchResultsAdapter
        resultsViewModel.sectionsSource.observe(viewLifecycleOwner, SearchResultsObserver(binding, this))
        // Each time the screen is created, the filters left by an earlier list are reset and the
        // filter type is emptied.
        filtersViewModel.clearFilters()
        filtersViewModel.filterType = ""
        // The 200 ms delay lets the field be laid out before it takes focus and the keyboard
        // opens. On the main thread, myLooper is not null.
        Handler(Looper.myLooper()!!).postDelayed({
            searchInputLayout.editText?.requestFocus()
            AppUtils.showKeyboard(searchInputLayout)
        }, 200)
        // Once it has navigated up, the callback removes itself so a later back press goes to
        // other handlers. Being tied to viewLifecycleOwner, it is also dropped when the view goes.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Navigation.findNavController(binding.rootLayout).navigateUp()
                this.remove()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        // The clear icon starts hidden while the field is empty.
        searchInputLayout.isEndIconVisible = false
        return binding.rootLayout
    }

    /**
     * Impressions are tracked from resume until stop, so tracking carries on while the screen is
     * paused but still visible.
     */
    override fun onResume() {
        productImpressionTrackingManager.startTracking()
        super.onResume()
    }
    override fun onStop() {
        productImpressionTrackingManager.stopTracking()
        super.onStop()
    }

    /**
     * Builds a recent-search entry and saves it. Without a query, the type and search term come
     * from the section header's navigation, with the header title as the fallback term. With a
     * query, the type is "searchResultsPLP" and the term is the query. For example, the query
     * "boots" saves a "products" entry with the term "boots".
     */
    fun updateHistory(search: SearchSections?, query: String?) {
        var actionHistory: ActionHistory? = null
        var recentHistory: RecentHistory? = null
        // Drops any observer left by an earlier save, so only the one that observeHistory adds
        // below reacts to this save.
        resultsViewModel.errorLiveData.removeObservers(viewLifecycleOwner)
        if (query.isNullOrEmpty()) {
            actionHistory = ActionHistory(
                search?.header?.accessory?.navigation?.type, search?.header?.accessory?.navigation?.url, null,
                search?.header?.accessory?.navigation?.categoryID, search?.header?.accessory?.navigation?.sortType,
                search?.header?.accessory?.navigation?.filters, search?.header?.accessory?.navigation?.gender,
                search?.header?.accessory?.navigation?.searchTerm ?: search?.header?.title, search?.header?.accessory?.navigation?.genderType)
            // The entry's gender comes from the current landing key.
            recentHistory = RecentHistory(AppUtils.genderFromLandingKey(resultsViewModel.defaultLandingKey), "products", search?.header?.accessory?.navigation?.searchTerm ?: search?.header?.title, actionHistory)
        } else {
            actionHistory = ActionHistory("searchResultsPLP", search?.header?.accessory?.navigation?.url, null,
                search?.header?.accessory?.navigation?.categoryID, search?.header?.accessory?.navigation?.sortType,
                search?.header?.accessory?.navigation?.filters, search?.header?.accessory?.navigation?.gender,
                query, search?.header?.accessory?.navigation?.genderType)
            recentHistory = RecentHistory(AppUtils.genderFromLandingKey(resultsViewModel.defaultLandingKey), "products", query, actionHistory)
            // The entry keeps the gender that the search runs with, so that a tap on it replays the same list.
            recentHistory.gender = actionHistory.gender
        }
        // The save runs in the fragment's lifecycle scope and is cancelled if the fragment is
        // destroyed.
        lifecycleScope.launch(block = RecentHistoryProductsLambda(this, recentHistory))
        observeHistory(actionHistory)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.titleView as TextInputEditText).hint = mainViewModel.getLocalizedString(requireContext(), StringKeys.NHP_SEARCH)
        binding.titleText.text = mainViewModel.getLocalizedString(requireContext(), StringKeys.CANCEL_BTN_SEARCH)
    }

    fun loadCategory(category: String) {
        // Runs in the fragment's lifecycle scope, so a load still in progress stops when the
        // fragment is destroyed.
        lifecycleScope.launch { searchLoadCoroutine(category) }
    }

    /**
     * Looks the product with this vpn up and opens it once found.
     */
    fun logSearch(query: String?) {
        SearchResultsLauncher(this, query).execute()
    }

    /**
     * Clears every recent search of the selected gender.
     */
    fun clearHistory() {
        LaunchSearchAction(this).execute()
    }

    /**
     * Cancels the pending search first, so that only the latest text can deliver results. Blank
     * text such as "  " cancels and starts nothing. The job lives in the view model's scope, so it
     * outlasts a recreated view.
     */
    fun searchProducts(query: String) {
        val viewModel = resultsViewModel
        viewModel.searchJob?.cancel()
        if (!query.isBlank()) {
            viewModel.searchJob = viewModel.viewModelScope.launch { SearchResultsDelayLoader(viewModel, query).load() }
        }
    }

    /**
     * In the calls shown, query is a landing key. Each call adds one more observer to
     * categoriesLiveData.
     */
    fun observeSearchText(binding: CheckoutSummaryBinding, query: String) {
        (binding.actionView as TextInputLayout).editText?.setCursorVisible(true)
        val categoriesObserver = SearchCategoryLambda(6, this, binding, query)
        resultsViewModel.categoriesLiveData.observe(viewLifecycleOwner) { categoriesObserver(it) }
    }

    /**
     * A tapped recent search: one saved with a link opens it, any other is searched again with
     * its keyword in the search field.
     */
    fun handleRecentHistoryClick(keyword: String, searchType: String, action: com.garnelia.levelshoes.data.models.ClickableCategoryItems?) {
        val navigation = action?.action
        // A null action, a null navigation or a blank url all count as having no link.
        if (navigation?.url.isNullOrBlank()) {
            (binding.actionView as TextInputLayout).editText?.setText(keyword)
            searchProducts(keyword)
        } else {
            // The link's own type is used when present, and the passed searchType otherwise.
            AppUtils.launchDeeplink(navigation?.url, navigation?.type ?: searchType, this, "Search")
        }
    }

    fun observeHistory(actionHistory: ActionHistory?) {
        // A saved search is reported to analytics and opens the list it points at; the outcome of an
        // earlier save, which the live data still holds, is not this one's.
        val earlier = resultsViewModel.errorLiveData.value
        resultsViewModel.errorLiveData.observe(viewLifecycleOwner) { if (it !== earlier) DispatchLambda(22, this, actionHistory)(it) }
    }

    companion object

    /**
     * Gives the helper handlers access to this fragment's results view model.
     */
    fun searchViewModel(): ClickableViewSearchResultsViewModel = resultsViewModel

    /** Opens the product list a recent search points at, under its search term and genders. */
    fun openProductList(action: ActionHistory, searchTerm: String?, gender: String?) {
        val bundle = Bundle()
        // category_id is put only when the action carries one, so the list sees the key as absent
        // rather than holding a default.
        action.categoryID?.let { bundle.putInt("category_id", it) }
        bundle.putString("title", searchTerm)
        bundle.putString("plp_navigation_type", action.type)
        bundle.putString("plp_search_term", searchTerm)
        bundle.putString("plp_sort_type", action.sortType)
        // The gender type of the action wins, and the passed gender fills in when it is null. The
        // title and the search term both carry searchTerm.
        bundle.putString("plp_gender_type", action.genderType ?: gender)
        bundle.putString("gender", gender)
        AppUtils.navigateIfPresentWithArgs(NavHostFragment.findNavController(this), R.id.nav_from_clickableview_to_product_list, bundle)
    }

    /** Opens the results list of a recent search: its own search term. */
    fun openSearchResults(action: ActionHistory, gender: String?) = openProductList(action, action.searchTerm, gender)

    /**
     * Opens the product page of the product with this vpn: as a list's tile does, the product is
     * looked up by its vpn and its page opens with the product found. Nothing opens when no
     * product matches.
     */
    fun showProduct(vpn: String?) {
        // A null vpn returns at once, and nothing is fetched.
        if (vpn == null) return
        // A new live data object per call keeps each lookup's result apart from earlier ones.
        val found = androidx.lifecycle.MutableLiveData<app.network2.ApiResource<*>>()
        mainViewModel.viewModelScope.launch { app.core4.FetchContentCoroutine(found, mainViewModel, vpn)(this) }
        found.observe(viewLifecycleOwner) { state ->
            val hit = state.data as? com.garnelia.levelshoes.data.models.BaseModel.Hit<*> ?: return@observe
            val arguments = Bundle()
            // The hit's source travels as a Gson JSON string under the key "product".
            arguments.putString("product", com.google.gson.Gson().toJson(hit.source))
            AppUtils.navigateIfPresentWithArgs(NavHostFragment.findNavController(this), R.id.action_to_product_details, arguments)
        }
    }

    /** Leaves the search screen. */
    fun closeSearch() {
        // Pops this destination off the back stack instead of navigating up.
        NavHostFragment.findNavController(this).popBackStack()
    }
}
