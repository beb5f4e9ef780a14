/*
 * Renders a shop-in-shop page of components through ComponentsAdapter and turns the adapter's taps
 * into navigation, wishlist changes and deep links. onViewCreated resets the shared filter and
 * delivery state, calls loadContent and then registers the adapter callbacks. When the device is
 * online, loadContent launches the page loader with the configured page id and content path;
 * otherwise it shows a retry dialog. In either case it observes norneZaViewModel.contentLiveData
 * again, so that each value is rendered through loadComplete. fetchProducts and observeLoading
 * follow the same online check and retry pattern.
 */
package com.garnelia.levelshoes.ui.home.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import analytics.product.LogEvents
import analytics.product.logEvent
import analytics.product.provideLiveDataFactory
import analytics.product.setUserProduct
import app.analytics4.AppUtils
import app.observer.LiveDataObserver
import app.databinding.SisListBinding
import com.garnelia.levelshoes.ui.MainViewModel
import com.garnelia.levelshoes.ui.home.product.filters.FiltersViewModel
import com.garnelia.levelshoes.ui.wishlist.WishListViewModel
import com.levelshoes.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import norneza.ComponentsAdapter
import norneza.InjectedFragment
import norneza.LoadNorneZaCoroutine
import norneza.LoadTargetUrlCoroutine
import norneza.NoOpCoroutine

@AndroidEntryPoint
class NorneZaPage : InjectedFragment() {
    lateinit var binding: SisListBinding
    lateinit var sisAdapter: ComponentsAdapter
    /**
     * Scoped to this fragment, while the three view models below come from the activity, so the
     * filters cleared here and the wishlist are shared with other screens.
     */
    val norneZaViewModel: NorneZaPageViewModel by viewModels()
    val mainViewModel: MainViewModel by activityViewModels()
    private val wishListViewModel: WishListViewModel by activityViewModels()
    private val filtersViewModel: FiltersViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built once per fragment instance with the configured price fraction and format, and
        // reused by every view created later.
        sisAdapter = ComponentsAdapter(norneZaViewModel.configurationRepository.getPriceFraction2(),norneZaViewModel.configurationRepository.getPriceFormat2())
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_shop_in_shop_page, container, false
        )


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        sisAdapter.isLoggedIn = mainViewModel.isLoggedIn()
        // Clears the filters, the filter type and the delivery option in the activity-scoped
        // models before content is loaded, so this page does not start with another screen's
        // choices.
        filtersViewModel.clearFilters()
        filtersViewModel.setFilterType("")
        mainViewModel.saveDeliveryOption("")

        loadContent()

        binding.toolbar.setOnLeftIconClick {
            activity?.onBackPressed()
        }




        // Guests are sent to sign-in and nothing is saved; for signed-in users the toggle is saved
        // for the tapped position.
        sisAdapter.setOnWishListenedLogin { productId, position, isChecked, sku ->
            if (mainViewModel.isLoggedIn()) {
                setProductWishListen(productId, position, isChecked)
            }
            else {
                gotToLogin()
            }
        }

        // Taps on grid tiles, carousel headers and calls to action follow their action (url, type,
        // category id, genders, title, gender).
        sisAdapter.onAction = norneza.DeepLinkHandler(this, 0)

        // The try guards only the registration call; the lambda runs later, on each action,
        // outside it.
        try{
            sisAdapter.setOnAction { component, type, deeplink, data ->
                when (type) {
                    "m_carousel" -> {
                        // Only a non-empty product list navigates. The first product's id and all
                        // the products go to the carousel screen, titled "0" when the component
                        // has no title. That first product is then logged with the customer's
                        // external id, or with an empty string for guests, and recorded with
                        // setUserProduct.
                        val responseProducts = component.common.products
                        if (!responseProducts.isNullOrEmpty()) {
                            val product = responseProducts.first()
                            val l = product.product_id.toLong()
                            findNavController().navigate(
                                NorneZaPageDirections.toProductCarouselFragment(
                                    l,
                                    responseProducts
                                        .toTypedArray(),
                                    component.common.title
                                        ?: "0",
                                    ProductsType.PRODUCT_HOME_PAGE.toString(),
                                    0
                                )
                            ).also {
                                logEvent(
                                    LogEvents.EVENT_VIEW_PRODUCT_LIST,
                                    product,
                                    if (mainViewModel.isLoggedIn()) mainViewModel.getCustomerExternalID() else ""
                                )
                                requireContext().setUserProduct(
                                    provideLiveDataFactory(),
                                    arrayOf(product)
                                )
                            }
                        }

                    }

                    "m_deeplink" -> {
                        // Non-blank links that do not start with "http" are handed to
                        // notifyParent. Blank links and http links are ignored here, as are action
                        // types other than these two.
                        val link = deeplink.deeplink
                        if (!link.isNullOrBlank()) {
                            if (!link.startsWith("http")) {
                                notifyParent(link)
                            }
                        }

                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        // A selected item's link goes through the same deep-link path as m_deeplink actions.
        sisAdapter.setOnItemSelect {
            notifyParent(it)
        }
    }

    fun loadContent() {

        val isNetworkAvailable = AppUtils.isNetworkAvailable(requireContext())
        if (isNetworkAvailable) {
            lifecycleScope.launch {
                LoadNorneZaCoroutine(
                    this@NorneZaPage,
                    norneZaViewModel.configurationRepository.getString(R.string.default_shop_in_shop_page_id),
                     norneZaViewModel.configurationRepository.getContentPartsRelativePath()
                )
            }
        } else {
            val builder =
                AppUtils.noInternetDialog(requireContext())
            builder.setPositiveButton(R.string.retry) { dialog, id ->
                loadContent()
            }.show()
        }

        // Removing the old observers first keeps retries, which call loadContent again, from
        // stacking observers, so each value is rendered once; the observer is attached even when
        // the device is offline.
        norneZaViewModel.contentLiveData.removeObservers(viewLifecycleOwner)
        norneZaViewModel.contentLiveData.observe(viewLifecycleOwner, LiveDataObserver{loadComplete(it)})
    }

    /** Renders a content-list result of the view model, as the content-list observer does. */
    fun loadComplete(result: app.network2.ApiResource<*>) {
        norneza.SisStateHandler(this, 1).invoke(result)
    }

    /**
     * Records the wishlist toggle of the product at position and saves it; a failed save takes the
     * id out again and rebinds the row.
     */
    fun setProductWishListen(productId: String, position: Int, isChecked: Boolean) {
        // visitedProductIds is held by the activity-scoped model, so the change is visible to
        // other screens.
        if (isChecked) mainViewModel.visitedProductIds.add(productId) else mainViewModel.visitedProductIds.remove(productId)
        norneza.loadNorneZa(this, productId, "", position)
    }

    /** Sends a guest to sign-in. */
    fun gotToLogin() {
        AppUtils.navigateIfPresentWithArgs(findNavController(), R.id.action_to_sign_in, Bundle())
    }

    /** Hands a link of the page to the deep-link handler, which opens its target. */
    fun notifyParent(link: String) {
        norneza.DeepLinkHandler(this, 0).invoke(link, null, null, null, null, null)
    }

    /** Opens the product page for this sku; the details screen looks the product up by it. */
    fun openProductDetails(sku: String?) {
        // The JSON object carries only the sku, and a null sku is added as a JSON null.
        val product = com.google.gson.JsonObject()
        product.addProperty("sku", sku)
        val args = Bundle()
        args.putString("product", product.toString())
        AppUtils.navigateIfPresentWithArgs(findNavController(), R.id.action_to_product_details, args)
    }

    /**
     * The online state is checked on each call; a retry checks it again before launching the
     * target-url loader with the same id, name and type.
     */
    fun fetchProducts(id: Int, name: String, type:String?) {
        val isNetworkAvailable = AppUtils.isNetworkAvailable(requireContext())
        if (isNetworkAvailable) {
            lifecycleScope.launch {
                LoadTargetUrlCoroutine(
                    this@NorneZaPage,
                    name,
                    type,
                    id
                )
            }
        } else {
            val builder =
                AppUtils.noInternetDialog(requireContext())
            builder.setPositiveButton(R.string.retry) { _, _ ->
                fetchProducts(id, name, type)
            }.show()
        }

    }

    /**
     * When viewState is true, the adapter gets the wishlist's selected ids, with each product_id
     * converted to Int. A retry from the dialog always passes true.
     */
    fun observeLoading(viewState: Boolean) {

        val isNetworkAvailable = AppUtils.isNetworkAvailable(requireContext())
        if (isNetworkAvailable) {
            lifecycleScope.launch {
                NoOpCoroutine(
                    false
                )
            }
        } else {
            val builder =
                AppUtils.noInternetDialog(requireContext())
            builder.setPositiveButton(R.string.retry) { dialog, id ->
                observeLoading(true)
            }.show()
        }

        mainViewModel.wishListItems.observe(viewLifecycleOwner, LiveDataObserver{  list ->
            if (viewState) {
                list?.let {
                    sisAdapter.setSelectedIds(it.map { item -> item.product_id.toInt() })
                }
            }
        })
    }

}
