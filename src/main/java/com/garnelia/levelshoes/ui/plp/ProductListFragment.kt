/*
 * Shows a category's products or a search result as a two-column grid, and pages and tracks them
 * through ProductListViewModel. onCreate copies the navigation arguments into the view model and
 * calls callApi, which resets the paging state, fetches page 0 and replaces the results. Later
 * pages come through loadPage or searchStateLiveData and are appended. Each change to
 * resultsLiveData reaches handleResultChange, which fills the adapter and sets hasMoreProducts,
 * and the paging listener reads that flag. Impressions are reported from a 100 ms polling loop
 * that runs while the fragment is resumed, and again whenever an item's image loads.
 */
package com.garnelia.levelshoes.ui.plp

import analytics.ProductListTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.analytics4.AppUtils
import app.analytics4.EndlessScrollListener
import app.analytics4.GridSpacingItemDecoration
import app.analytics4.StringKeys
import app.pdp.handlers.ProductScrollListener
import androidx.core.view.doOnNextLayout
import app.plp.HiltProductListFragment
import app.plp.ProductGridAdapter
import app.plp.ProductClickHandler
import app.plp.ProductSelectionHandler
import app.plp.ProductListPagingListener
import app.plp.applyFilters
import app.filter.SelectedFilters
import com.garnelia.levelshoes.data.models.NHPCategoryProducts
import app.wrappers.OnceEventObserver
import com.garnelia.levelshoes.data.models.EmptyModel
import com.garnelia.levelshoes.data.models.Product
import app.databinding.ProductListBinding
import com.garnelia.levelshoes.ui.MainViewModel
import com.garnelia.levelshoes.ui.home.product.filters.FiltersViewModel
import com.levelshoes.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProductListFragment : HiltProductListFragment() {

    /**
     * These view models are activity-scoped, so other fragments of the same activity share the
     * same instances, while productListViewModel lives only as long as this fragment.
     */
    val mainViewModel by activityViewModels<MainViewModel>()
    val filtersViewModel by activityViewModels<FiltersViewModel>()
    val productListViewModel: ProductListViewModel by viewModels<ProductListViewModel>()
    val sharedWishListViewModel by activityViewModels<SharedWishListViewModel>()

    lateinit var binding: ProductListBinding

    lateinit var plpSearchProductsListAdapter: ProductGridAdapter
    /**
     * Set to true by loadMoreItems and cleared when a page or a result list arrives, so the paging
     * listener does not ask for another page while one is in flight.
     */
    var isLoading = false
    var isScrolling = false
    /**
     * Stays 0 for the first page; handleResultChange shows the empty state only while it is 0.
     */
    var pageNumber = 0
    /**
     * Sum of the vertical scroll deltas since the last callApi, which resets it to 0.
     */
    var scrollOffset = 0
    var isRefreshing = false
    var hasMoreProducts = false
    var productCount = 0
    /**
     * Lower bound of the next slice that impressions reports. It follows the first visible
     * position both forward and backward.
     */
    var lastImpressionIndex = 0
    /**
     * While true, the polling loop in onViewCreated exits on its next tick.
     */
    var isFiltering : Boolean = false

    @Inject
    lateinit var productImpressionTrackingManager: ProductListTracker

    companion object{
        const val DEFAULT_PAGE = 0

        @JvmStatic
        fun showEmptyState(fragment: ProductListFragment, emptyModel: EmptyModel?) {
            fragment.binding.includedLayout.root.setVisibility(View.VISIBLE)
            emptyModel?.title?.let { title ->
                fragment.binding.includedLayout.title.text = title
            }
            emptyModel?.description?.let { description ->
                fragment.binding.includedLayout.description.text = description
            }
        }
    }

    /** Reports the products scrolled past up to [lastVisible] as seen. */
    fun trackImpressions(lastVisible: Int) = impressions(lastVisible)

    /**
     * The range is inclusive. With lastImpressionIndex 4 and currentItem 9, positions 4 to 9 give
     * six products, and 5 is passed as the second argument. When currentItem is below
     * lastImpressionIndex, the slice is empty and -1 is passed. slice throws when currentItem lies
     * past the last product.
     */
    fun impressions(currentItem: Int) {
        val impressedProducts = plpSearchProductsListAdapter.products.slice(lastImpressionIndex..currentItem).toMutableList()
        productImpressionTrackingManager.addProducts(
            AppUtils.toWishListProducts(impressedProducts),
            impressedProducts.size - 1,
            productListViewModel.sortType,
            productListViewModel.filterType,
            mainViewModel.configurationRepository.getCurrencyCode(),
            mainViewModel.configurationRepository.getStoreCode()
        )
    }

    /**
     * Starts the list again from page 0. It is called on creation, on a non-empty refresh value
     * and when the filter screen asks for a reload.
     */
    fun callApi() {
        val categoryId = productListViewModel.categoryId
        pageNumber = 0
        productCount = 0
        isRefreshing = false
        scrollOffset = 0
        isScrolling = false
        val gender = productListViewModel.defaultGender
        // A blank defaultGender, or the literal "null" in any case, falls back to genderType. For
        // example, "women" is kept, while "NULL" is replaced by genderType.
        val genderType = (if (!gender.isBlank() && !gender.equals("null", true)) gender else null)
            ?: productListViewModel.genderType
        // The search endpoint is used only when the navigation type equals "searchResultsPLP",
        // ignoring case. Any other type loads categoryId's products.
        val isSearchResults = productListViewModel.navigationType.equals("searchResultsPLP", true)
        val result = AppUtils.toQueryParams(filtersViewModel.selectedOptions, productListViewModel.searchTerm, 0, productListViewModel.genderType, genderType, isSearchResults)
        lifecycleScope.launch {
            val response = productListViewModel.searchProducts(result, categoryId, isSearchResults)
            isLoading = false
            // A failed request or an unreadable body shows the empty state with its current texts
            // and leaves the existing results in place.
            if (response == null) {
                showEmptyState(this@ProductListFragment, null)
                return@launch
            }
            // This must be stored before setResults, because setResults triggers
            // handleResultChange, and that reads totalProductCount from this response. If the view
            // does not exist yet, resultsLiveData keeps the list and delivers it once
            // onViewCreated observes it.
            productListViewModel.searchResponse = response
            ProductListViewModel.trackCategoryView(productListViewModel, response)
            // The first page replaces whatever results the view model already holds, as after a new
            // sort or filter.
            productListViewModel.setResults(ArrayList(response.products.orEmpty()))
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The adapter is built in onCreate, so it outlives a recreated view and keeps its items.
        // Product videos are enabled only when the cached "product_videos_available" flag is true,
        // and it defaults to false.
        plpSearchProductsListAdapter = ProductGridAdapter(
            productListViewModel.configurationRepository.appCache.cachePrefs.getBoolean("product_videos_available", false)
        )

        // Clears any earlier refresh value, so the observer registered in onCreateView does not
        // trigger a second load when it first receives the current value.
        mainViewModel.refreshLiveData.value = ""

        arguments?.getString("come_from_plp_filter", "")
        arguments?.getString("is_coming_from", "")
        productListViewModel.defaultGender = arguments?.getString("gender", "") ?: ""

        productListViewModel.navigationType = arguments?.getString("plp_navigation_type", "") ?: ""
        arguments?.getString("plp_sort_type", "relevance")
        productListViewModel.genderType = arguments?.getString("plp_gender_type", "") ?: ""
        productListViewModel.searchTerm = arguments?.getString("plp_search_term", "") ?: ""
        // A missing "category_id" leaves -1.
        productListViewModel.categoryId = arguments?.getInt("category_id", -1) ?: -1
        productListViewModel.title = arguments?.getString("title","")

        arguments?.getInt("parent_category_id", -1)
        arguments?.getString("category_path", null)
        productListViewModel.genderFilter = arguments?.getString("gender_filter", "") ?: ""
        // An empty or missing "gender_filter" falls back to the default gender.
        if(productListViewModel.genderFilter.isEmpty())
            productListViewModel.genderFilter = productListViewModel.defaultGender

        arguments?.getBoolean("is_designer", false)

        callApi()

        // Fragment results are delivered only once the fragment is started, after onCreateView has
        // set binding. The filter badge is updated on every result, and the list is reloaded only
        // when "resultRefresh" equals "dispatch_reload_list".
        setFragmentResultListener(
            "plp_search_products_list_filter_result"
        ) { _, bundle: Bundle ->
            val size = filtersViewModel.selectedOptions.items.size
            binding.toolbar.updateFilterCount(size)
            if ((bundle.getString("resultRefresh") ?: "") == "dispatch_reload_list") callApi()
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_list, container, false) as ProductListBinding
        // Bound to the view's lifecycle. A null or empty value is ignored, and any other value
        // reloads the first page.
        mainViewModel.refreshLiveData.observe(viewLifecycleOwner) { state ->
            if (state != null && state != "") callApi()
        }
        // Reset for every new view, so onViewCreated adds the spacing decoration and the paging
        // listener once to each new RecyclerView.
        mainViewModel.isLandingLoaded = false

        // Registered with the view lifecycle, so the callback is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigateUp()
            }
        })

        return binding.root
    }

    override fun onResume() {
        // Impression tracking runs from onResume until onStop.
        productImpressionTrackingManager.startTracking()
        super.onResume()
    }

    override fun onStop() {
        productImpressionTrackingManager.stopTracking()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        productImpressionTrackingManager.trackedIds.clear()
        binding.list.setHasFixedSize(true)
        val layoutManager = GridLayoutManager(requireContext(), 2)
        binding.list.setLayoutManager(layoutManager)

        (binding.list.getItemAnimator() as? SimpleItemAnimator)?.supportsChangeAnimations = false

        binding.list.setAdapter(plpSearchProductsListAdapter)
        // The wishlist's vpns mark the bookmarks and show the toolbar's wishlist icon.
        viewLifecycleOwner.lifecycleScope.launch {
            sharedWishListViewModel.wishListObserver.collect { app.core4.ViewStateCollector(this@ProductListFragment, 4).emit(HashSet(it)) }
        }

        if (!mainViewModel.isLandingLoaded)
        {
            // English uses 8 dp on the left and 12 dp on the right, and other languages use 12 dp
            // and 14 dp. Both use 16 dp at the top and 160 dp at the bottom, and both use the same
            // item spacing.
            val spacing = if (productListViewModel.registerRepository.appCache.getSelectedLanguage() == "en") {
                binding.list.setPadding(
                    AppUtils.dpToPx(requireContext(), 8),
                    /* top = */ AppUtils.dpToPx(requireContext(), 16),
                    AppUtils.dpToPx(requireContext(), 12),
                    AppUtils.dpToPx(requireContext(), 160)
                )
                resources.getDimensionPixelSize(R.dimen.spacing_4)
            } else {
                binding.list.setPadding(
                    AppUtils.dpToPx(requireContext(), 12),
                    /* top = */ AppUtils.dpToPx(requireContext(), 16),
                    AppUtils.dpToPx(requireContext(), 14),
                    AppUtils.dpToPx(requireContext(), 160)
                )
                resources.getDimensionPixelSize(R.dimen.spacing_4)
            }
            val itemDecoration = GridSpacingItemDecoration(
                spanCount = 2,
                spacing = spacing,
                includeEdge = true,
                productListViewModel.registerRepository.appCache.getSelectedLanguage()
            )
            binding.list.addItemDecoration(itemDecoration)
            mainViewModel.isLandingLoaded = true

            // Requests the next page when the end of the list is reached
            binding.list.addOnScrollListener(object : ProductListPagingListener(this@ProductListFragment, layoutManager) {
                override fun getTotalItemCount(): Int {
                    return plpSearchProductsListAdapter.itemCount
                }
                override fun isLastPage(): Boolean {
                    // Driven by handleResultChange: no next page once the list holds all its products.
                    return !hasMoreProducts
                }
                override fun isLoading(): Boolean {
                    return isLoading
                }
                // pageNumber rising above 0 stops handleResultChange from showing the empty state
                // when a later page comes back empty.
                override fun loadMoreItems() {
                    isLoading = true
                    pageNumber++
                }
            })
        }

        // These are the default texts of the empty state, which showEmptyState keeps when it gets
        // no model.
        binding.includedLayout.title.text = mainViewModel.getLocalizedString(requireContext(), StringKeys.NO_RESULTS_TITLE)
        binding.includedLayout.description.text = mainViewModel.getLocalizedString(requireContext(), StringKeys.NO_RESULTS_DESCRIPTION)
        // A product without an id opens the details screen with productId -1.
        plpSearchProductsListAdapter.clickListener = { position ->
            val product = plpSearchProductsListAdapter.products[position]
            findNavController().navigate(
                ProductListFragmentDirections.productListToProductDetails(
                    productId = product?.id?.toInt() ?: -1,
                    productSku = product?.vpn,
                    magicalCrossLinkClicked = false,
                    entityPosition = -1,
                    detailProduct = Product(),
                    comingFrom = "ProductDetail"
                )
            )
        }
        // The literal string "null" shows an empty title.
        if (productListViewModel.title != "null") {
            binding.toolbar.setTitle(productListViewModel.title)
        } else {
            binding.toolbar.setTitle("")
        }

        binding.toolbar.setOnLeftIconClick {
            findNavController().navigateUp()
        }
        binding.toolbar.setOnRightIconClick {
            // The arguments are copied into a new Bundle, so adding the flag does not change this
            // fragment's own arguments.
            findNavController().navigate(R.id.action_to_PLPSearchFiltersFragment, Bundle(arguments ?: Bundle()).apply { putBoolean("arg_coming_from_plp", true) })
        }

        plpSearchProductsListAdapter.wishListClickListener = ProductClickHandler(this)
        plpSearchProductsListAdapter.onProductClick = ProductSelectionHandler(this, 0)
        // Each loaded image also reports impressions up to its position.
        plpSearchProductsListAdapter.imageLoadListener = { position ->
            impressions(position)
        }

        // For Product Impression Tracking
        viewLifecycleOwner.lifecycleScope.launch {
            // GridLayoutManager extends LinearLayoutManager, so the cast succeeds for the grid set
            // up above.
            val layoutManager = binding.list.layoutManager as? LinearLayoutManager ?: return@launch
            // The loop is cancelled when the fragment pauses and starts again on resume. A break
            // ends it only until the next resume.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                while (true) {
                    delay(100L) // Check every 100ms
                    if (isFiltering)
                        break
                    val currentItem = layoutManager.findFirstVisibleItemPosition()
                    // Example: with lastImpressionIndex 0 and first visible position 6, positions
                    // 0 to 6 are reported and the index becomes 6. Scrolling back to 3 only moves
                    // the index to 3. A NO_POSITION of -1 matches neither branch.
                    if (currentItem > lastImpressionIndex) {
                        if (currentItem > plpSearchProductsListAdapter.itemCount ||
                            plpSearchProductsListAdapter.products.isEmpty()
                        ) {
                            break
                        }
                        // A failed report is dropped, and the index still advances past those
                        // products.
                        try {
                            impressions(currentItem)
                        } catch (e: Exception) {
                        }
                        lastImpressionIndex = currentItem
                    } else if (currentItem in 0 until lastImpressionIndex) {
                        lastImpressionIndex = currentItem
                    }
                }
            }
        }

        val list = binding.list
        // Counts the products scrolled past, which the paging listener needs before it loads.
        list.addOnScrollListener(ProductScrollListener(1, this, list))
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Kept up to date separately from the paging listener's own counting.
                scrollOffset += dy
            }
        })

        // Handling Common Items LiveData
        try {
            productListViewModel.titleLiveData.observe(viewLifecycleOwner, OnceEventObserver { title ->
                binding.toolbar.setTitle(title)
            })

            productListViewModel.subtitleLiveData.observe(viewLifecycleOwner, OnceEventObserver { subtitle ->
                binding.includedLayout.description.text = subtitle
            })

            // The emitted sort type is not used, and any emission scrolls back to the top.
            productListViewModel.sortLiveData.observe(viewLifecycleOwner, Observer(this::handleSortTypeChange))

            productListViewModel.filtersLiveData.observe(viewLifecycleOwner, Observer(this::handleFilters))
        }catch (e: Exception){
            e.printStackTrace()
        }

        productListViewModel.resultsLiveData.observe(viewLifecycleOwner, Observer(this::handleResultChange))
        // A next page of search results (LoadSearchResultsCoroutine) is appended to the results; a
        // failed one leaves them as they are.
        productListViewModel.searchStateLiveData.observe(viewLifecycleOwner, OnceEventObserver { state ->
            if (state.status == app.network2.ResourceStatus.LOADING) return@OnceEventObserver
            // Any state that is not loading clears both flags, so after a failed page the paging
            // listener can ask again.
            isScrolling = false
            isLoading = false
            (state.data as? com.garnelia.levelshoes.data.models.PLPSearchProductsResponse)?.let { productListViewModel.addResults(ArrayList(it.products.orEmpty())) }
        })

        // Shows the count of the filters already selected in the activity-scoped filters view
        // model.
        val size = filtersViewModel.selectedOptions.items.size
        binding.toolbar.updateFilterCount(size)
    }

    /**
     * Requests the next page of a category's products with the prebuilt query for the paging
     * listener and appends it to the results. A failed request leaves the results as they are.
     */
    suspend fun loadPage(isSearchResults: Boolean, query: String) {
        val response = productListViewModel.searchProducts(query, productListViewModel.categoryId, isSearchResults)
        // The flags are cleared before the null check, so a failed request does not leave
        // isLoading set.
        isScrolling = false
        isLoading = false
        if (response == null) return
        productListViewModel.addResults(ArrayList(response.products.orEmpty()))
    }

    /**
     * The result is always the whole accumulated list, not one page.
     */
    private fun handleResultChange(result: List<NHPCategoryProducts>) {
        isLoading = false
        // An empty result ends paging. The empty state appears only for the first page, so an
        // empty later page keeps the list on screen.
        if (result.isEmpty()) {
            hasMoreProducts = false
            if (pageNumber == 0)
                showEmptyState(this, null)
            return
        }
        // Another page is requested only while fewer products than the list's total are loaded.
        hasMoreProducts = result.size < productListViewModel.totalProductCount
        binding.includedLayout.root.setVisibility(View.GONE)
        plpSearchProductsListAdapter.submitItems(result)
        // The counter ("2 of 22 results") is worked out again against the new results' total once
        // they are laid out: a reloaded first page (a filter applied) may not scroll the list.
        binding.list.doOnNextLayout { ProductScrollListener(1, this, binding.list).onScrolled(binding.list, 0, 0) }
    }

    /**
     * Update the list with filtered products each time the filters live-data emits options.
     */
    private fun handleFilters(filterOptions: SelectedFilters) {
        // A null from applyFilters leaves the adapter's items unchanged.
        plpSearchProductsListAdapter.products.applyFilters(filterOptions)?.let {
            plpSearchProductsListAdapter.submitItems(it)
        }
    }

    /**
     * When Sorting is changed reset the recyclerview's state to cause it to scroll to top.
     */
    private fun handleSortTypeChange(sortType: String) {
        binding.list.scrollToPosition(0)
    }

}
