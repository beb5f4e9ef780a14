/*
 * Shows the landing page as a fragment in one of two modes, chosen by the sis_slug argument: a
 * shop-in-shop page bound once from JSON in the arguments, or the home page with women, men and
 * kids tabs whose landing pages come from the shared MainViewModel or are loaded through
 * NewHomePageRevampViewModel. In both modes bindLandingContents hands the components to a single
 * HomeComponentAdapter, built in onCreate so it outlives each view. It also logs promotion views
 * not seen before and rebuilds the list's scroll listeners, overlay sheet and bottom banner. Taps,
 * deep links and loaded sections are routed through HomeNavigationHandler, DeepLinkHandler and
 * HomePageStateObserver instances constructed with the fragment itself. Product impression
 * tracking runs between onResume and onStop. On Android 13 or later the view asks for the
 * notification permission when it is neither granted nor in need of a rationale; on older versions
 * it reports the current notification setting.
 */
package com.garnelia.levelshoes.ui.home.revamp_landing

import analytics.EcommerceAnalytics
import analytics.PermissionStatus
import analytics.ProductListTracker
import analytics.ScreenList
import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.home.banner.BannerBottomSheetFragment
import app.home.revamp.BottomBannerScrollListener
import app.home.revamp.HomeNavigationHandler
import app.home.revamp.DeepLinkHandler
import app.home.revamp.HomePageStateObserver
import app.home.revamp.loadHomeCountry
import app.home.revamp.collectFeed
import app.network2.ApiResource
import app.network2.ResourceStatus
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.gson.Gson
import com.garnelia.levelshoes.data.models.Component
import com.garnelia.levelshoes.data.models.LandingPageContents
import com.garnelia.levelshoes.data.models.ProductNew
import app.databinding.HomeScreenBindingImpl
import com.garnelia.levelshoes.ui.MainViewModel
import com.garnelia.levelshoes.ui.home.product.filters.FiltersViewModel
import com.garnelia.levelshoes.utils.LandingLinearLayoutManager
import com.levelshoes.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.home.revamp.HiltHomeFragmentBase
import app.home.revamp.HomeComponentAdapter
import app.home.revamp.HomePageScrollListener
import app.media.MediaPlayerController
import notifications.PushNotificationManager
import analytics.product.AnalyticsEvents
import app.analytics4.AppUtils

/**
 * Hilt injects productImpressionTrackingManager and mediaPlayer before onCreate runs, and onCreate
 * builds the adapter from both. The adapter and player therefore live as long as the fragment,
 * while the binding and every observer belong to one view.
 */
@AndroidEntryPoint
class NewHomePageRevamp : HiltHomeFragmentBase() {

    /**
     * Replaced each time the view is created; reading it before the first onCreateView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: HomeScreenBindingImpl

    val viewModel: NewHomePageRevampViewModel by viewModels()
    val mainViewModel: MainViewModel by activityViewModels()
    val filtersViewModel: FiltersViewModel by activityViewModels()

    /**
     * Story component that navigateStory sends along as JSON; while it is null the story opens
     * with its slug alone.
     */
    @JvmField var sisComponent: Component? = null
    /**
     * locationIds whose promotion view has already been logged, so filterNewComponents reports
     * each one at most once; cleared whenever a new view is created.
     */
    val trackedLocationIds = mutableSetOf<String>()
    /**
     * Key of the selected tab's landing page; viewModel's landing page is bound only while its
     * category equals this value.
     */
    var landingCategory = "mobileapp_landing_women"
    var bottomNavigation: BottomNavigationView? = null
    /**
     * Lets the overlay banner sheet open at most once until onViewCreated resets it in home mode.
     */
    var shouldShowOverlayBanner = true

    @Inject
    lateinit var productImpressionTrackingManager: ProductListTracker

    /**
     * Registered while the fragment is being constructed, because the Activity Result API requires
     * registration before the fragment is created; the permission result goes straight to
     * updateAnalyticsConsent.
     */
    val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            updateAnalyticsConsent(isGranted)
        }

    /**
     * One observer instance, used for bagCountLiveData: any new value makes the adapter refresh
     * its wishlist marks.
     */
    val wishlistObserver = Observer<Any?> { nhpAdapter.updateWishlist() }

    /**
     * The bottom navigation of the activity, looked up on resume.
     */
    val navBar: BottomNavigationView
        get() = requireActivity().findViewById<BottomNavigationView>(R.id.bottom_navigation)!!

    @Inject
    lateinit var mediaPlayer: MediaPlayerController

    lateinit var nhpAdapter: HomeComponentAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built here rather than in onCreateView so the same adapter, with its components, is
        // reused when the view is recreated.
        nhpAdapter = HomeComponentAdapter(mainViewModel, productImpressionTrackingManager, mediaPlayer)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The cast requires the layout's generated binding to be HomeScreenBindingImpl; any other
        // binding class throws ClassCastException.
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater, R.layout.fragment_new_homppage_revamp_page, container, false
        ) as HomeScreenBindingImpl
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is shared with the adapter, which lives as long as the fragment, so it is
        // released here and not with the view.
        mediaPlayer.release()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.banner.release()
        // Drops every observer this view put on these four LiveData, including the one added by
        // each observeCategory call. Observers tied to viewLifecycleOwner would also be removed
        // when that owner is destroyed.
        mainViewModel.navigationLiveData.removeObservers(viewLifecycleOwner)
        mainViewModel.promoLiveData.removeObservers(viewLifecycleOwner)
        mainViewModel.museToggleState.removeObservers(viewLifecycleOwner)
        mainViewModel.landingLiveData.removeObservers(viewLifecycleOwner)
    }

    override fun onResume() {
        super.onResume()
        // Impression tracking is started on every resume and stopped again in onStop.
        productImpressionTrackingManager.startTracking()
        bottomNavigation =
            requireActivity().findViewById(R.id.bottom_navigation)

        // Shown again on every resume, whatever visibility it was left with.
        bottomNavigation?.visibility = View.VISIBLE

        mainViewModel.clearComeFromText()

    }

    override fun onStop() {
        // Stopped before super.onStop, so impressions stop counting as soon as the page stops.
        productImpressionTrackingManager.stopTracking()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The home page starts without a minutes delivery type.
        mainViewModel.setMinutesDeliveryType(null)

        // Every bag count change refreshes the adapter's wishlist marks through this observer.
        mainViewModel.bagCountLiveData.observe(viewLifecycleOwner, wishlistObserver)

        // Filters, filter type, delivery option and both dedup sets (impressions and promotions)
        // start empty for each new view, so items seen before are tracked again.
        filtersViewModel.clearFilters()
        filtersViewModel.filterType = ""
        mainViewModel.saveDeliveryOption("")
        productImpressionTrackingManager.trackedIds.clear()
        trackedLocationIds.clear()

        // Wishlist changes refresh the product rows' wishlist marks while the view lives.
        viewLifecycleOwner.lifecycleScope.launch {
            collectFeed()
        }
        binding.wishListNotification.setOnWishListNotificationClick {
            findNavController().navigate(R.id.navigate_to_save_items, null)
        }

        // A non-empty sis_slug selects shop-in-shop mode; bindLandingContents checks the same
        // argument to choose the list name.
        val sisSlug = arguments?.getString("sis_slug")
        if (!sisSlug.isNullOrEmpty()) {

            // Hides contentGroup and shows the toolbar with its left icon, which
            // setupLeftIconClick makes pop the back stack.
            binding.contentGroup.visibility = View.GONE
            binding.toolbar.showLeftIcon()
            binding.toolbar.visibility = View.VISIBLE

            with(nhpAdapter) {
                setupAdapterCallback()
                setupAdapterClicks()
                setupLeftIconClick()
                // The whole page comes from the arg_sis_component JSON, so this mode binds once
                // and registers no landing page observer.
                val result = Gson().fromJson(
                    arguments?.getString("arg_sis_component"), LandingPageContents::class.java
                )
                bindLandingContents(result)

            }

        } else {
            // Home mode lets the overlay banner open again for each new view.
            shouldShowOverlayBanner = true
            // Starts observing the stored landing page; the tab selection below may observe again.
            observeCategory(mainViewModel.landingPage)
            binding.imageView.setOnClickListener {
                findNavController().navigate(R.id.navigate_to_scan_page, null)
            }
            // Starting value, which currentTabIndex below overrides when it is 0, 1 or 2.
            landingCategory = mainViewModel.landingPage
            binding.nhpCategorySliderTabLayout.apply {
                addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        // Restyles the tab fonts for the new position with the font data from
                        // viewModel before that tab's page is loaded.
                        AppUtils.updateTabFonts(
                            requireContext(), binding.nhpCategorySliderTabLayout,
                            tab?.position!!, viewModel.tabFontData()
                        )
                        // Each position sets the landing key, observes its page and stores the
                        // index for the next view; positions above 2 change only the fonts.
                        when (tab.position) {
                            0 -> {
                                landingCategory = "mobileapp_landing_women"
                                observeCategory(landingCategory)
                                mainViewModel.currentTabIndex = 0
                                mainViewModel.clearComeFromText()

                            }

                            1 -> {
                                landingCategory = "mobileapp_landing_men"
                                observeCategory(landingCategory)
                                mainViewModel.currentTabIndex = 1
                                mainViewModel.clearComeFromText()
                            }

                            2 -> {
                                landingCategory = "mobileapp_landing_kids"
                                observeCategory(landingCategory)
                                mainViewModel.currentTabIndex = 2
                                mainViewModel.clearComeFromText()
                            }
                        }
                    }

                    // Unselecting and reselecting take no action, so reselecting keeps the page
                    // already shown.
                    override fun onTabUnselected(tab: TabLayout.Tab?) {

                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {

                    }
                })
            }
            // The tab chosen last in this session overrides the stored landing category
            when (mainViewModel.currentTabIndex) {
                // With an index outside 0 to 2, landingCategory keeps mainViewModel.landingPage.
                0 -> landingCategory = "mobileapp_landing_women"
                1 -> landingCategory = "mobileapp_landing_men"
                2 -> landingCategory = "mobileapp_landing_kids"
            }
            // Example: currentTabIndex 1 gives the men key, so tab 1 is selected, restyled and its
            // page observed; any other key selects no tab here. The tab listener is already
            // registered, so a selection that changes the tab also runs onTabSelected.
            when (landingCategory) {

                "mobileapp_landing_women" -> {
                    binding.nhpCategorySliderTabLayout.selectTab(
                        binding.nhpCategorySliderTabLayout.getTabAt(
                            0
                        ), true
                    )
                    AppUtils.updateTabFonts(
                        requireContext(), binding.nhpCategorySliderTabLayout,
                        0, viewModel.tabFontData()
                    )
                    observeCategory("mobileapp_landing_women")
                }

                "mobileapp_landing_men" -> {
                    binding.nhpCategorySliderTabLayout.selectTab(
                        binding.nhpCategorySliderTabLayout.getTabAt(
                            1
                        ), true
                    )
                    AppUtils.updateTabFonts(
                        requireContext(), binding.nhpCategorySliderTabLayout,
                        1, viewModel.tabFontData()
                    )
                    observeCategory("mobileapp_landing_men")
                }

                "mobileapp_landing_kids" -> {
                    binding.nhpCategorySliderTabLayout.selectTab(
                        binding.nhpCategorySliderTabLayout.getTabAt(
                            2
                        ), true
                    )
                    AppUtils.updateTabFonts(
                        requireContext(), binding.nhpCategorySliderTabLayout,
                        2, viewModel.tabFontData()
                    )
                    observeCategory("mobileapp_landing_kids")
                }
            }

            // The same three setup calls as in shop-in-shop mode, in another order; each one only
            // assigns a separate listener, so the order does not change the result.
            with(nhpAdapter) {
                setupLeftIconClick()
                setupAdapterCallback()
                setupAdapterClicks()
            }

            // A promoted product, given by its vpn, opens its product page.
            mainViewModel.promoLiveData.observe(viewLifecycleOwner) { resource ->
                (resource as? String)?.let { loadLandingSection(it) }
            }

            // A deep link that started the app opens what the server resolves it to: a link of the
            // app's own scheme arrives as a string, a web link as a Uri. Both are cleared once
            // resolved, so null values are skipped.
            val appLinkHandler = HomeNavigationHandler(this, 0)
            mainViewModel.errorLiveData.observe(viewLifecycleOwner) { link -> (link as? String)?.let(appLinkHandler) }
            val webLinkHandler = HomeNavigationHandler(this, 1)
            mainViewModel.bannerLiveData.observe(viewLifecycleOwner) { link -> (link as? android.net.Uri)?.let(webLinkHandler) }

            // The landing page of the chosen category is bound as it arrives, and failures hide the
            // progress bar. A new view is handed the page loaded last again, which is bound only
            // when it is the selected tab's.
            viewModel.landingLiveData.observe(viewLifecycleOwner) { contents ->
                if (viewModel.landingCategory == landingCategory) bindLandingContents(contents)
            }
            viewModel.loadingLiveData.observe(viewLifecycleOwner) { loading ->
                binding.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
            }
        }
        // A shop-in-shop section that finished loading opens in a new home page of its own.
        val sectionHandler = HomeNavigationHandler(this, 4)
        viewModel.sectionLiveData.observe(viewLifecycleOwner) { resource ->
            sectionHandler(resource)
        }
        // From Android 13 onward, notifications need the POST_NOTIFICATIONS runtime permission;
        // earlier versions only report whether notifications are enabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val status = ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.POST_NOTIFICATIONS
            )
            val hasPermission = status == PackageManager.PERMISSION_GRANTED
            val showRationale = shouldShowRequestPermissionRationale(
                Manifest.permission.POST_NOTIFICATIONS
            )

            // The prompt is logged and launched only when the permission is missing and no
            // rationale is due. When the permission is already granted nothing is reported here,
            // and when a rationale is due nothing is asked.
            if (!hasPermission && !showRationale) {
                Firebase.analytics.logEvent("permissionPromptShown", Bundle().apply {
                    putString("permissionType", "notification")
                })
                notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        } else {
            val isGranted = NotificationManagerCompat.from(requireContext())
                .areNotificationsEnabled()
            updateAnalyticsConsent(isGranted)
        }

    }

    /**
     * Looks the product with this vpn up and opens its product page once it is found.
     */
    /** Opens the product page of the product with this vpn. */
    fun openProductDetails(vpn: String?) = loadLandingSection(vpn)

    /**
     * Used for promoted products and by openProductDetails and openProduct; a null or empty vpn
     * does nothing. The lookup runs in the fragment's lifecycleScope, so it is cancelled when the
     * fragment is destroyed, not when its view is.
     */
    fun loadLandingSection(vpn: String?) {
        if (vpn.isNullOrEmpty()) return
        lifecycleScope.launch {
            loadHomeCountry(this@NewHomePageRevamp, vpn)
        }
    }

    /**
     * Reports the permission outcome to PushNotificationManager and logs AUTHORIZED or DENIED. It
     * is called with the launcher result and, below Android 13, with the current notification
     * setting.
     */
    fun updateAnalyticsConsent(isGranted: Boolean) {

        PushNotificationManager.getInstance().updateNotificationStatus(requireContext(), isGranted)

        if (isGranted) {
            EcommerceAnalytics.logPermissionChange(
                PermissionStatus.AUTHORIZED
            )
        } else {
            EcommerceAnalytics.logPermissionChange(
                PermissionStatus.DENIED
            )
        }
    }

    /**
     * Binds one landing page into the list and its surroundings. The order matters: the list's
     * scroll listeners are cleared and added twice, and the bottom banner is released before it
     * may be bound again.
     */
    fun bindLandingContents(landingPageContents: LandingPageContents) {
        val sisSlug = arguments?.getString("sis_slug")
        if (!sisSlug.isNullOrEmpty()) {

            nhpAdapter.setListName(ScreenList.SHOP_IN_SHOP.listId, "Shop the Collection")
        } else {
            nhpAdapter.setListName(ScreenList.HOME.listId, ScreenList.HOME.listId)
        }
        binding.toolbar.title = landingPageContents.title?.text

        // Currency and language are read again on every bind, so a page bound after a change shows
        // the new values.
        nhpAdapter.selectedCurrency = viewModel.configurationRepository.getCurrency()
        nhpAdapter.selectedLanguage = viewModel.tabFontData()

        // The layout manager is set once per view, while the adapter is reattached on every bind.
        if (binding.listSis.layoutManager == null) {
            binding.listSis.layoutManager = LandingLinearLayoutManager(requireContext())
        }

        binding.listSis.adapter = nhpAdapter
        // A page with null components leaves the adapter's previous components in place, and
        // promotion logging below then finds nothing.
        landingPageContents.components?.let {
            nhpAdapter.apply {
                components = it
                notifyDataSetChanged()
            }
        }
        // Only positions 0 and 1 are checked. Example: with locationIds A, B and C, the first bind
        // gives [A, B]; binding the same page again gives an empty list, so nothing is logged.
        val comps = filterNewComponents(landingPageContents.components, 1)
        if (comps.size > 0) {
            EcommerceAnalytics.logPromotionView(mainViewModel.configurationRepository.getStoreCode(), comps)
            AnalyticsEvents.trackPromotionViews(comps)

        }

        val components = landingPageContents.components
        // One index holder, shared by whichever HomePageScrollListener ends up attached below.
        val currentIndexRef = Ref.IntRef()
        // Cleared first so that repeated binds do not stack listeners on the same list.
        binding.listSis.clearOnScrollListeners()
        binding.listSis.addOnScrollListener(
            HomePageScrollListener(
                currentIndexRef,
                binding.listSis,
                this,
                components ?: ArrayList()
            )
        )

        // Shows the overlay only when its image URL is non-empty and the flag still allows it. The
        // flag is cleared before the tag check, so a sheet already present under that tag also
        // uses up the one showing.
        landingPageContents.overlayBanner?.image?.url?.takeIf { it.isNotEmpty() }?.takeIf {
            shouldShowOverlayBanner
        }?.let {
            shouldShowOverlayBanner = false
            landingPageContents.overlayBanner?.let { banner ->
                val bottomSheet = BannerBottomSheetFragment.newInstance(banner)
                if (childFragmentManager.findFragmentByTag("BannerPopupBottomSheet") == null) {
                    bottomSheet.show(childFragmentManager, "BannerPopupBottomSheet")
                }
            }
        }

        // The banner is released before every bind, whether or not the new page has a bottom
        // banner.
        binding.banner.release()

        // The chosen branch sets both the scroll listeners and the resulting visibility. Without
        // items, the listeners are cleared again and one HomePageScrollListener with the same
        // index holder is added; with items, the bottom banner listener is added next to the one
        // above.
        binding.banner.visibility =
            if (landingPageContents.bottomBanner?.items == null) {
                binding.listSis.clearOnScrollListeners()
                // The promotion view tracking is kept.
                binding.listSis.addOnScrollListener(
                    HomePageScrollListener(currentIndexRef, binding.listSis, this, components ?: ArrayList())
                )
                View.GONE
            } else {
                // Reached only when items is non-null. A tap on a banner opens its product list or
                // product page.
                landingPageContents.bottomBanner.let {
                    binding.banner.bindBanner(it, HomeNavigationHandler(this, 2))
                }
                binding.listSis.addOnScrollListener(
                    BottomBannerScrollListener(this)
                )
                View.VISIBLE
            }
    }

    fun observeCategory(category: String?) {
        // The landing pages already loaded at start are used when they hold this category;
        // otherwise the category's landing page is loaded. Each call adds one more observer bound
        // to the view lifecycle. All of them are removed in onDestroyView.
        val handler = HomePageStateObserver(this, category.orEmpty(), 0)
        mainViewModel.landingLiveData.observe(viewLifecycleOwner) { resource ->
            (resource as? ApiResource<Any?>)?.let { handler(it) }
        }
        // Example: if the loaded map holds only the women key, a call with the men key asks
        // viewModel for it. A value that is not an ApiResource holding a Map counts as not loaded
        // and also asks, while a null category asks nothing.
        val loaded = (mainViewModel.landingLiveData.value as? ApiResource<*>)?.data as? Map<*, *>
        if (loaded?.get(category) == null) {
            category?.let { viewModel.setCategory(it) }
        }
    }

    /**
     * Assigns the listener rather than adding one, so calling this again from bindActions still
     * leaves a single listener.
     */
    fun setupAdapterClicks() {
        with(nhpAdapter) {
            // Component taps log the promotion and open what their action points to.
            clickListener = DeepLinkHandler(this@NewHomePageRevamp)
        }
    }

    /**
     * Opens the product page of a product the home page lists, looked up by its vpn.
     */
    fun openProduct(product: ProductNew) {
        loadLandingSection(product.primaryvpn)
    }

    /**
     * Asks viewModel for the section only when there is a connection and a non-empty id; offline,
     * the dialog's Retry calls this again. Every call, Retry calls included, adds one more
     * observer of wishListItems that refreshes the wishlist marks.
     */
    fun fetchComponents(sectionId: String?) {
        if (AppUtils.isNetworkAvailable(requireContext())) {
            lifecycleScope.launch {
                if (!sectionId.isNullOrEmpty()) {
                    viewModel.tabSection(sectionId)
                }
            }
        } else {
            AppUtils.noInternetDialog(requireContext())
                .setPositiveButton(R.string.retry) { dialog, _ ->
                    fetchComponents(sectionId)
                }
                .show()
        }
        viewModel.wishListItems.observe(viewLifecycleOwner) {
            nhpAdapter.updateWishlist()
        }
    }

    /**
     * Loads the story component of the slug; once it is loaded it becomes sisComponent and the
     * story opens.
     */
    fun fetchComponent(sectionId: String?) {
        // Null or empty ids return before the connection check, so no dialog is shown for them.
        if (sectionId.isNullOrEmpty()) return
        if (AppUtils.isNetworkAvailable(requireContext())) {
            val handler = HomePageStateObserver(this, sectionId, 1)
            // Each call observes the LiveData returned by fetchStory, and a handler in mode 1
            // processes each value it delivers.
            viewModel.fetchStory(sectionId).observe(viewLifecycleOwner) { handler(it) }
        } else {
            AppUtils.noInternetDialog(requireContext())
                .setPositiveButton(R.string.retry) { dialog, _ ->
                    fetchComponent(sectionId)
                }
                .show()
        }
    }

    /**
     * Opens the story of the slug, with sisComponent when one is loaded.
     */
    fun navigateStory(slug: String) {
        // The component is sent as Gson JSON under the component key and is left out when
        // sisComponent is null.
        findNavController().navigate(R.id.action_homeScreen_to_storyComponentFragment, Bundle().apply {
            putString("slug", slug)
            sisComponent?.let { putString("component", Gson().toJson(it)) }
        })
    }

    /** Binds the list's callbacks and clicks again. */
    fun bindActions() {
        setupAdapterCallback()
        setupAdapterClicks()
    }

    /**
     * The toolbar's left icon pops the back stack.
     */
    fun setupLeftIconClick() {
        binding.toolbar.setOnLeftIconClick {
            findNavController().popBackStack()
        }
    }

    /**
     * Products are matched by comparing the string form of each id with productId, so an id of 42
     * matches "42". Only the first match opens, and no match opens nothing.
     */
    fun setupAdapterCallback() {
        try {
            // A product tap opens the product's page with the product as the list shows it.
            nhpAdapter.productListener = { _, products, productId, _, _ ->
                products.firstOrNull { "${it.id}" == productId }?.let { openProduct(it) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs tabSection on the IO dispatcher in the view model's scope, so the request is not
     * cancelled with the view, only when the view model is cleared.
     */
    fun loadLocation(location: String) {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.tabSection(location)
        }
    }

    /**
     * Returns the components at positions 0 through currentIndex whose first item carries a
     * locationId not yet in trackedLocationIds, recording those ids as it goes. A null or empty
     * list, or a negative index, returns an empty list, and positions past the end are skipped. A
     * component without a locationId is never returned, and of two sharing an id only the earlier
     * one is.
     */
    fun filterNewComponents(
        allComponents: ArrayList<Component>?,
        currentIndex: Int
    ): ArrayList<Component> {
        if (allComponents.isNullOrEmpty() || currentIndex < 0) return ArrayList()

        val newComps = arrayListOf<Component>()
        for (i in 0..currentIndex) {
            if (i < allComponents.size) {
                val comp = allComponents[i]
                val locId = comp.items?.firstOrNull()?.analytics?.locationId
                // add returns false for an id that is already tracked, so the check and the
                // recording happen in one step.
                if (locId != null && trackedLocationIds.add(locId)) {
                    newComps.add(comp)
                }
            }
        }
        return newComps
    }

}
