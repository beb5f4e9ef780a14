/*
 * Shows a landing list through KsaHomeAdapter and routes taps on its rows to product details,
 * product lists or outside links. The adapter is built once in onCreate with the price fraction
 * from the configuration. onCreateView inflates the layout, starts the load, observes
 * landingViewModel.landingData to swap between the empty view and the list, and sets every adapter
 * callback again for the new view. Loading and adding to cart run as loader objects launched in
 * lifecycleScope. When AppUtils reports no network, a no-internet dialog appears whose retry
 * button calls the same method again, which checks the network again.
 */
package com.garnelia.levelshoes.ui.home.fenreno

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.analytics4.AppUtils
import app.fenreno.CategoryTitleLoader
import app.fenreno.HiltFragmentBase
import app.fenreno.KsaHomeAdapter
import app.fenreno.ProductVpnLoader
import app.observer.LiveDataObserver
import com.garnelia.levelshoes.data.models.Product
import app.databinding.ListProgressBindingImpl
import app.databinding.ListProgressBinding
import com.garnelia.levelshoes.ui.MainViewModel
import com.garnelia.levelshoes.ui.home.landing.ProductsType
import com.garnelia.levelshoes.data.models.Banner
import com.levelshoes.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FenreNoLandingFragment : HiltFragmentBase(){

    private lateinit var binding: ListProgressBindingImpl
    lateinit var kpopListAdapter: KsaHomeAdapter
    val mainViewModel: MainViewModel by activityViewModels()

    val landingViewModel: FenreNoLandingViewModel by viewModels()

    fun landingViewModel(): FenreNoLandingViewModel = landingViewModel
    fun sharedViewModel(): MainViewModel = mainViewModel



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built once per fragment instance, before any view exists, so each later onCreateView
        // reuses it and only registers its listeners again.
        kpopListAdapter = KsaHomeAdapter(
            landingViewModel.configurationRepository.getPriceFraction2()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_k_s_a_national_landing, container, false
        )

        fetchLandingData(binding)
        // The adapter's login flag is read once per view creation; a later sign-in or sign-out
        // does not reach it until the view is created again.
        kpopListAdapter.isLoggedIn = mainViewModel.isLoggedIn()

        landingViewModel.landingData.observe(viewLifecycleOwner, LiveDataObserver {
            Log.d("TAG", "onViewCreated: product LiveDataObserver $it")



            // Null or empty items show the empty view and hide the list; a list of, say, 3 items
            // hides the empty view and hands all 3 to the adapter.
            if (it.items != null && it.items.isNotEmpty()) {
                binding.emptyView.visibility = View.GONE
                binding.conRecycler.visibility = View.VISIBLE
                kpopListAdapter.setItems(it.items)
            }
            else {
                binding.emptyView.visibility = View.VISIBLE
                binding.conRecycler.visibility = View.GONE
            }

        })

        // Only slide-banner rows navigate. A missing contentUrl becomes "0", so the product list
        // opens for category 0 under the banner's title.
        kpopListAdapter.setCategoryClickListener {it, banner ->
            if(it.itemViewType == ItemViewType.B_SLIDE_BANNER_VIEW.position) {
                val l = banner.contentUrl ?: "0"
                openNatInMallProducts(ProductCategoryType.NATIONAL_IN_MALL_LANDING, l.toInt(), banner.title)

            }
        }

        // Signed-in users open the product by its id, guests by its sku; the login state is
        // checked at tap time, not at view creation.
        kpopListAdapter.setProductClickListener {  productId,sku->
            if(mainViewModel.isLoggedIn()){
                openProduct(productId,ProductsType.PRODUCT_HOME_PAGE.toString())
            }else{
                openProduct(sku,ProductsType.PRODUCT_HOME_PAGE.toString())
            }
        }

        kpopListAdapter.setAddToCartListener { productId, position, product ->
            addProduct(productId, position, product)
        }

        kpopListAdapter.setBannerClickListener {
            openExternalLink(it)
        }

        // Slide-banner items open the product list with their contentUrl as the category id, the
        // same way as the category listener; all other items open their link.
        kpopListAdapter.setBannerCallback {
            if(it.itemViewType == ItemViewType.B_SLIDE_BANNER_VIEW.position) {
                val l = it.contentUrl ?: "0"

                openNatInMallProducts(ProductCategoryType.NATIONAL_IN_MALL_LANDING, l.toInt(), it.title)
            }else {
                openExternalLink(it)
            }
        }

        // Unlike the two listeners above, there is no row-type check here, so every contact tap
        // opens a product list.
        kpopListAdapter.setContactClickListener {
            val l = it.contentUrl ?: "0"

            openNatInMallProducts(ProductCategoryType.NATIONAL_IN_MALL_LANDING, l.toInt(), it.title)
        }


        return binding.root
    }


    /**
     * Whether the device is online is checked on each call, so each retry from the dialog checks
     * again before launching the loader.
     */
    fun addProduct(productId: String, position: Int, product: Product) {
        val isNetworkAvailable = AppUtils.isNetworkAvailable(requireContext())
        if (isNetworkAvailable) {
            lifecycleScope.launch {
                ProductVpnLoader(
                    this@FenreNoLandingFragment,
                    productId,
                    product,
                    position
                )
            }
        } else {
            val builder = AppUtils.noInternetDialog(requireContext())
            builder.setPositiveButton(R.string.retry) { dialog, id ->
                addProduct(productId, position, product)
            }.show()
        }

    }

    /** Opens the product's details; the product goes to the details screen as JSON. */
    fun openProductDetails(product: Product?) {
        val args = Bundle()
        args.putString("product", com.google.gson.Gson().toJson(product))
        // Gson serializes the product into the "product" argument, and a null product becomes the
        // JSON null literal; openProduct reaches the same destination with an id instead.
        AppUtils.navigateIfPresentWithArgs(NavHostFragment.findNavController(this), R.id.action_to_product_details, args)
    }

    /**
     * Opens the product list of the category at this id, under the given title; the keys are the
     * ones the product list destination reads.
     */
    fun navigateToProductList(index: Int, title: String, deeplink: String) {
        val args = Bundle()
        args.putInt("category_id", index)
        args.putString("title", title)
        args.putString("plp_gender_type", "")
        args.putString("deeplink", deeplink)
        AppUtils.navigateIfPresentWithArgs(NavHostFragment.findNavController(this), R.id.nav_from_home_to_product_list, args)
    }

    /**
     * The binding is used only to hand on to the retry call.
     */
    fun fetchLandingData(binding: ListProgressBinding) {
        val isNetworkAvailable = AppUtils.isNetworkAvailable(requireContext())
        if (isNetworkAvailable) {
            lifecycleScope.launch {
                CategoryTitleLoader(
                    this@FenreNoLandingFragment
                )
            }
        } else {
            val builder = AppUtils.noInternetDialog(requireContext())
            builder.setPositiveButton(R.string.retry) { dialog, id ->
                fetchLandingData(binding)
            }.show()
        }

    }

    /** Opens the product's details by its id (or, for guests, its sku), with where it was opened from. */
    fun openProduct(productId: String?, source: String) {
        val args = Bundle()
        args.putString("product_id", productId)
        args.putString("source", source)
        AppUtils.navigateIfPresentWithArgs(NavHostFragment.findNavController(this), R.id.action_to_product_details, args)
    }

    /** Opens the product list of this category id under the title, the list type as its deeplink. */
    fun openNatInMallProducts(type: ProductCategoryType, categoryId: Int, title: String?) {
        // The type's toString goes in as the deeplink argument, and a null title becomes an empty
        // string.
        navigateToProductList(categoryId, title ?: "", type.toString())
    }

    /** Opens the banner's link, a link of the app or a web page. */
    fun openExternalLink(banner: Banner) {
        AppUtils.launchDeeplink(banner.linkUrl, null, this, "national_landing")
    }
}
