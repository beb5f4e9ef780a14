/*
 * Builds the product details screen from a product passed as JSON in the fragment arguments. It
 * fills the name, price, badges, media gallery, payment options, pre-order and pre-loved sections,
 * description and shipping text. onCreate parses the product into the fragment's view model and
 * onCreateView inflates the binding. onViewCreated does all setup only while
 * mainViewModel.isProductLoaded is false, and otherwise only starts a loading-dismiss job. Setup
 * reads store settings and remote-config strings for Tabby and Tamara, fires view_item analytics,
 * and hands network work to coroutine blocks and LiveData observers built from helper classes that
 * receive this fragment. Setup sets isCountryAvailable and isPreLoved, and updateAddToBagButton
 * reads them; populateShippingReturns takes the fragment and rewrites the shipping section.
 */
package com.garnelia.levelshoes.ui.pdp

import app.datacenter.AnalyticsParams
import android.app.AlertDialog
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.pdp.handlers.ProductBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import analytics.wrapper.AnalyticsBridge
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.bumptech.glide.Glide
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garnelia.levelshoes.data.models.MuseDetail
import com.garnelia.levelshoes.data.models.Product
import com.garnelia.levelshoes.data.models.ShippingReturn
import com.garnelia.levelshoes.ui.MainViewModel
import com.garnelia.levelshoes.ui.home.product.SizeSelectorBottomSheetViewModel
import com.levelshoes.R
import app.sync.GalleryPageTransformer
import dagger.hilt.android.AndroidEntryPoint
import e2.IndicatorTabConfigurator
import app.pdp.handlers.ProductDetailsClickListener
import com.google.firebase.analytics.ParametersBuilder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import app.pelrivel.PreLovedType
import kotlinx.coroutines.launch
import app.analytics3.AppHolder
import app.media.ImagePagerAdapter
import app.media.ImageUiState
import app.media.MediaProductUiState
import app.media.VideoUiState
import needhelp.DialogActionListener
import app.analytics4.AppUtils
import app.analytics4.StringKeys
import app.muse.FunctionObserver
import android.text.style.LineHeightSpan
import app.dispatch.DispatchLambda
import app.databinding.FragmentProductDetailsBinding
import app.muse.benefit.MuseColorTier
import app.pdp.handlers.AuthenticityPromiseHandler
import app.pdp.handlers.DismissLoadingJob2
import app.pdp.handlers.FixedLineHeightSpan
import app.pdp.handlers.LearnMoreClickListener
import app.pdp.handlers.lifecycleCollectContinuation
import app.pdp.handlers.ProductDetailsAction
import app.pdp.handlers.ProductDetailsFragmentBase
import app.pdp.handlers.ProductDetailsInitializer
import app.pdp.handlers.ProductDetailsInitializer2
import app.pdp.handlers.ProductStateReducer
import app.pdp.handlers.ShippingReturnCallback
import app.pdp.handlers.TaxAndGroupUpdater
import app.clicks.ViewClickDispatcher
import analytics.ProductListTracker
import app.binding2.RecommendationsAdapter

@AndroidEntryPoint
class ProductDetailsFragment : ProductDetailsFragmentBase() {
    /**
     * Assigned in onCreateView from the data-binding layout. Every view access below and in
     * populateShippingReturns goes through it, so nothing may read it before onCreateView has run.
     */
    lateinit var binding: FragmentProductDetailsBinding
    lateinit var impressionTracker: RecommendationsAdapter

    /**
     * Scoped to the host activity, so isProductLoaded, the item list id and name and the localized
     * strings are shared with other fragments of that activity.
     */
    val mainViewModel by activityViewModels<MainViewModel>()
    /**
     * Scoped to this fragment. It holds the product parsed in onCreate plus the store, preference
     * and remote-config accessors used throughout setup.
     */
    val productDetailsViewModel by viewModels<ProductDetailsViewModel>()
    val sizeSelectorViewModel by viewModels<SizeSelectorBottomSheetViewModel>()

    @Inject
    lateinit var productImpressionTrackingManager: ProductListTracker
    /**
     * Set true when a configurable child is a pre-order. updateAddToBagButton then takes the
     * button text from the store's pre-order key instead of add_to_bag.
     */
    var isCountryAvailable: Boolean = false
    /**
     * Set true once a pre-loved child is found whose product type matches a PreLovedType id.
     */
    var isPreLoved: Boolean = false
    private var isProcessing: Boolean = false
    private var alertDialog: AlertDialog? = null
    /**
     * Starts empty and is replaced wholesale by populateShippingReturns.
     */
    private var shippingReturns: ArrayList<ShippingReturn> = ArrayList()
    /**
     * Defaults to 4 and is overwritten from the Tamara config key tamara_noofinstallments when
     * that key is present.
     */
    private var tamaraInstallments: Int = 4

    /** The number of instalments the Tamara learn-more screen shows. */
    fun getTamaraInstallments(): Int = tamaraInstallments

    /**
     * Launches ProductDetailsInitializer in the fragment's own lifecycleScope, so the job is
     * cancelled with the fragment, not with its view. When offline nothing is launched. A
     * no-internet dialog appears instead, and its retry button is wired to a DialogActionListener
     * that carries this product.
     */
    fun fetchProduct(product: Product) {
        if (AppUtils.isNetworkAvailable(requireContext())) {
            lifecycleScope.launch(block = ProductDetailsInitializer(this, product, null))
        } else {
            AppUtils.noInternetDialog(requireContext())
                .setPositiveButton(R.string.retry, DialogActionListener(8, this, product)).show()
        }
    }

    /** Set while add to bag is in progress, when a tap on the button only records the request. */
    var isPreOrderFlag: Boolean = false

    /** Shows whether the product is in the wish list on the wish list button. */
    fun handleWishListState(isInWishList: Boolean) {
        binding.secondaryActionButton.setIconResource(
            if (isInWishList) R.drawable.ic_wishlist_filled else R.drawable.ic_wishlist
        )
    }

    /**
     * Reads the product JSON from the "product" argument. A missing argument or the empty default
     * gives Gson nothing to parse, so product stays null and the product-specific parts of
     * onViewCreated are skipped.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseAnalytics.getInstance(requireContext())
        productDetailsViewModel.product = Gson().fromJson(
            arguments?.getString("product", ""), Product::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The back-press callback is bound to the view lifecycle. It is removed when the view is
        // destroyed and added again with each new view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, ProductBackPressedCallback(this))
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_product_details,
            container,
            false
        )
        return binding.root
    }

    /**
     * Impression tracking starts before super.onResume and stops in onStop, so it runs only while
     * the screen is started. The bottom navigation bar is looked up in the activity and forced
     * visible on every resume.
     */
    override fun onResume() {
        productImpressionTrackingManager.startTracking()
        super.onResume()
        requireActivity().requireViewById<BottomNavigationView>(R.id.bottom_navigation).visibility =
            View.VISIBLE
    }

    override fun onStop() {
        productImpressionTrackingManager.stopTracking()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All of the setup below runs only when the shared view model says the product is not yet
        // loaded. Otherwise only the loading-dismiss job in the else branch starts.
        if (!mainViewModel.isProductLoaded) {
            // Reset default flags
            isCountryAvailable = false
            isPreLoved = false

            // Clear impressions and disable scrolling
            productImpressionTrackingManager.trackedItems.clear()
            binding.recyclerView.isNestedScrollingEnabled = false

            // Set up static UI text/resources
            binding.infoText.text =
                mainViewModel.getLocalizedString(requireContext(), StringKeys.INFO_TEXT)
            binding.nonReturnableText.text =
                mainViewModel.getLocalizedString(requireContext(), StringKeys.NON_RETURNABLE)
            // Both flags were just reset, so at this point the add-to-bag string is picked.
            // updateAddToBagButton recomputes the text once the pre-order children are known.
            binding.addToBagButton.text = if (isCountryAvailable) {
                mainViewModel.getLocalizedString(
                    requireContext(),
                    AppUtils.getPreOrderKey(
                        productDetailsViewModel.registerRepository.prefs.getCountry()?.storeCode
                    )
                )
            } else {
                mainViewModel.getLocalizedString(requireContext(), StringKeys.ADD_TO_BAG)
            }

            // Configure buttons
            binding.primaryActionButton.visibility = View.VISIBLE
            binding.secondaryActionButton.visibility = View.VISIBLE
            binding.primaryActionButton.setOnClickListener(ProductDetailsClickListener(this, 0))
            // Runs in the view lifecycle scope, so the collection is cancelled when the view is
            // destroyed.
            viewLifecycleOwner.lifecycleScope.launch(
                block = { lifecycleCollectContinuation(this@ProductDetailsFragment) }
            )
            binding.secondaryActionButton.setOnClickListener(ProductDetailsClickListener(this, 1))

            // Handle current product
            productDetailsViewModel.product?.let { m ->
                binding.productName.text =
                    m.name?.replace("\n", "")?.replace("\r", "")

                // The Muse earn text appears only when three things hold: the stored
                // key_muse_firebase_flag preference is true, the store has Level Plus enabled, and
                // the product carries muse data.
                if (productDetailsViewModel.featureFlags.preferences.sharedPreferences.getBoolean(
                        "key_muse_firebase_flag",
                        false
                    ) && productDetailsViewModel.storeManager.isLevelPlusEnabled()
                ) {
                    val museBenefit = m.muse
                    if (museBenefit != null) {
                        // A missing user becomes -1, so signed-out users take the tier-1 text.
                        val userId =
                            productDetailsViewModel.registerRepository.prefs.getUser()?.id ?: -1L
                        // Picks the earn text by tier. A signed-in user with museDetail gets the
                        // text for their tier, compared in upper case. An unknown tier, or no user
                        // id above 0, gets tier 1. Example: a stored tier "t4" becomes "T4" and
                        // selects t4.earnText.
                        val earnText = if (userId > 0L) {
                            // Pick the earn text matching the user's muse tier
                            val user = productDetailsViewModel.registerRepository.prefs.getUser()
                            val museDetailJson = user?.extensionAttributes?.museDetail
                            if (museDetailJson != null) {
                                val museDetail = user!!.extensionAttributes?.museDetail
                                if (museDetail != null) {
                                    // museDetail is turned into a string and parsed again as
                                    // MuseDetail, and only its tier field is read.
                                    val tier = Gson().fromJson(
                                        museDetail.toString(), MuseDetail::class.java
                                    ).tier.uppercase()

                                    when (tier) {
                                        MuseColorTier.T1.id -> museBenefit.t1.earnText
                                        MuseColorTier.T2.id -> museBenefit.t2.earnText
                                        MuseColorTier.T3.id -> museBenefit.t3.earnText
                                        "T4" -> museBenefit.t4.earnText
                                        else -> museBenefit.t1.earnText
                                    }
                                } else null
                            } else museBenefit.t1.earnText
                        } else museBenefit.t1.earnText

                        // Display earnText if valid
                        if (!earnText.isNullOrEmpty()) {
                            // The learn-more label is appended after one space and highlighted by
                            // AppUtils.highlightText. A tap hands the plain earn text, without the
                            // label, to the dispatcher.
                            val fullText = "$earnText ${getString(R.string.learn_more)}"
                            val colored = AppUtils.highlightText(
                                fullText,
                                getString(R.string.learn_more)
                            )
                            binding.museEarnText.visibility = View.VISIBLE
                            binding.museEarnText.text = colored
                            binding.museEarnText.setOnClickListener(
                                ViewClickDispatcher(
                                    12,
                                    this@ProductDetailsFragment,
                                    earnText
                                )
                            )
                        }
                    }
                }

                // Only an explicit true hides the non-returnable notice. Both false and null show
                // it.
                if (m.isReturnable == true) {
                    binding.nonReturnableIcon.visibility = View.GONE
                    binding.nonReturnableText.visibility = View.GONE
                } else {
                    binding.nonReturnableIcon.visibility = View.VISIBLE
                    binding.nonReturnableText.visibility = View.VISIBLE
                }

                // When a group price exists, its percent and final price replace the product's
                // own. The regular price always comes from the product.
                val percent = m.groupPrice?.percent ?: m.percent
                val priceText = AppUtils.formatPrice(
                    requireContext(),
                    productDetailsViewModel.storeManager.getCurrency(),
                    productDetailsViewModel.storeManager.getPriceDecimals(),
                    productDetailsViewModel.storeManager.getCurrencyPosition(),
                    m.regularPrice,
                    m.groupPrice?.finalPrice ?: m.finalPrice,
                    percent
                )
                binding.priceText.text = priceText
                // Level Plus stores run three passes over the Tabby and Tamara configs. The first
                // sets each gateway's own visibility, the second wires the learn-more taps, and
                // the third decides whether the whole payment area hides. Other stores hide the
                // payment area and refresh remote config.
                if (productDetailsViewModel.storeManager.isLevelPlusEnabled()) {
                    // --- Tabby Configuration ---
                    run {
                        val productPrice = m.finalPrice
                        val tabbyConfigString = productDetailsViewModel.getTabbyConfig()
                        // An absent or empty Tabby config skips this pass and leaves the Tabby
                        // views as the layout set them.
                        if (tabbyConfigString != null && tabbyConfigString.isNotEmpty()) {
                            val tabbyConfig: HashMap<String, String> = Gson().fromJson(
                                productDetailsViewModel.getTabbyConfig(),
                                object : TypeToken<HashMap<String, String>>() {
                                }.type
                            )

                            // Tabby shows when enable reads "true" in any case and the product's
                            // final price is at most max. Example: with max "3000", a price of
                            // 1200 shows it and a price of 3500 hides it. toBoolean on a missing
                            // key gives false.
                            if (tabbyConfig["enable"].toBoolean() &&
                                tabbyConfig["max"]?.toDouble()!! >= productPrice!!
                            ) {
                                // Show Tabby views
                                binding.tabby.visibility = View.VISIBLE
                                binding.tabbyDetails.visibility = View.VISIBLE
                            } else {
                                // Hide Tabby views
                                binding.tabby.visibility = View.GONE
                                binding.tabbyDetails.visibility = View.GONE
                                binding.paymentSeparator.visibility = View.GONE

                                // Let Tamara take the whole payment area
                                val layoutParams =
                                    binding.tamara.layoutParams as ConstraintLayout.LayoutParams
                                // Tamara's start and end are tied to the edges of paymentOptions,
                                // its top to the bottom of paymentHeader and its bottom to
                                // paymentOptions. It therefore spans the space Tabby left.
                                layoutParams.startToStart = binding.paymentOptions.id
                                layoutParams.endToEnd = binding.paymentOptions.id
                                layoutParams.topToBottom = binding.paymentHeader.id
                                layoutParams.bottomToBottom = binding.paymentOptions.id
                                // Assigning the params back triggers a new layout pass with the
                                // changed constraints.
                                binding.tamara.layoutParams = layoutParams
                            }
                        }
                    }

                    // Set a click listener for "Pay now" views
                    m.finalPrice?.toDouble()?.let {
                        // Set only when finalPrice is non-null. Both learn-more taps get the same
                        // price and differ only in their last argument.
                        binding.tabbyLearnMore.setOnClickListener(
                            LearnMoreClickListener(
                                this@ProductDetailsFragment,
                                it,
                                1
                            )
                        )
                        binding.tamaraLearnMore.setOnClickListener(
                            LearnMoreClickListener(
                                this@ProductDetailsFragment,
                                it,
                                0
                            )
                        )
                    }

                    // --- Tamara Configuration ---
                    run {
                        val productPrice = m.finalPrice
                        val tamaraConfigString = productDetailsViewModel.getTamaraConfig()
                        if (tamaraConfigString != null && tamaraConfigString.isNotEmpty()) {
                            val tamaraConfig: HashMap<String, String> = Gson().fromJson(
                                productDetailsViewModel.getTamaraConfig(),
                                object : TypeToken<HashMap<String, String>>() {
                                }.type
                            )

                            // Read before the range check, so the instalment count updates even
                            // when Tamara ends up hidden.
                            tamaraConfig["tamara_noofinstallments"]?.let {
                                tamaraInstallments = it.toInt()
                            }

                            // Tamara needs enable "true" and min <= price <= max. Example: with
                            // min "100" and max "5000", a price of 80 or 6000 hides it, while 1200
                            // shows it.
                            if (tamaraConfig["enable"].toBoolean() &&
                                tamaraConfig["max"]?.toDouble()!! >= productPrice!! &&
                                tamaraConfig["min"]?.toDouble()!! <= productPrice
                            ) {
                                // Show Tamara views
                                binding.tamara.visibility = View.VISIBLE
                                binding.tamaraDetails.visibility = View.VISIBLE
                            } else {
                                // Hide Tamara views
                                binding.tamara.visibility = View.GONE
                                binding.tamaraDetails.visibility = View.GONE
                                binding.paymentSeparator.visibility = View.GONE
                                // Let Tabby take the whole payment area
                                val layoutParams =
                                    binding.tabby.layoutParams as ConstraintLayout.LayoutParams
                                layoutParams.startToStart = binding.paymentOptions.id
                                layoutParams.endToEnd = binding.paymentOptions.id
                                layoutParams.topToBottom = binding.paymentHeader.id
                                layoutParams.bottomToBottom = binding.paymentOptions.id
                                binding.tabby.layoutParams = layoutParams
                            }
                        }
                    }

                    // --- Hide the payment area when no gateway applies ---
                    run {
                        // Runs only when both configs are non-empty. It hides paymentOptions in
                        // three cases: both gateways disabled; each gateway either disabled or
                        // with a max below the price; or a price under Tamara's min while Tabby is
                        // disabled. This pass never sets the area visible again.
                        val productPrice = m.finalPrice
                        val tabbyConfigString = productDetailsViewModel.getTabbyConfig()
                        if (tabbyConfigString != null && tabbyConfigString.isNotEmpty()) {
                            val tamaraConfigString = productDetailsViewModel.getTamaraConfig()
                            if (tamaraConfigString != null && tamaraConfigString.isNotEmpty()) {
                                val tabbyMap: HashMap<String, String> = Gson().fromJson(
                                    productDetailsViewModel.getTabbyConfig(),
                                    object : TypeToken<HashMap<String, String>>() {
                                    }.type
                                )
                                val tamaraMap: HashMap<String, String> = Gson().fromJson(
                                    productDetailsViewModel.getTamaraConfig(),
                                    object : TypeToken<HashMap<String, String>>() {
                                    }.type
                                )

                                if (!tabbyMap["enable"].toBoolean() &&
                                    !tamaraMap["enable"].toBoolean()
                                ) {
                                    binding.paymentOptions.visibility = View.GONE
                                }
                                // Example: with Tabby max 1000, Tamara max 2000 and a price of
                                // 2500, both maxima fall below the price and the area hides.
                                if (tabbyMap["max"]?.toDouble()!! < productPrice!! || !tabbyMap["enable"].toBoolean()) {
                                    if (tamaraMap["max"]?.toDouble()!! < productPrice || !tamaraMap["enable"].toBoolean()) {
                                        binding.paymentOptions.visibility = View.GONE
                                    }
                                }
                                // Example: with Tamara min 100, Tabby disabled and a price of 60,
                                // the area hides even though Tamara's max would allow the price.
                                if (tamaraMap["min"]?.toDouble()!! > productPrice &&
                                    !tabbyMap["enable"].toBoolean()
                                ) {
                                    binding.paymentOptions.visibility = View.GONE
                                }
                            }
                        }
                    }
                } else {
                    // fetch is asynchronous. TaxAndGroupUpdater runs when it succeeds, while
                    // activate runs at once and applies whatever config an earlier fetch stored.
                    FirebaseRemoteConfig.getInstance().apply {
                        fetch().addOnSuccessListener(TaxAndGroupUpdater(this, this@ProductDetailsFragment, 0))
                        activate()
                    }

                    // Stores without Level Plus never show the payment area.
                    binding.paymentOptions.visibility = View.GONE
                }
                // Each configurable child is checked in order. A pre-order child shows the
                // pre-order views, and return@forEach moves on to the next child, so that child's
                // pre-loved check is skipped. Later children can still trigger either branch.
                m.configurableChildren?.forEach { configurableChild ->
                    if (configurableChild?.isPreOrder == true) {
                        // A null or empty date becomes "". The date icon then stays hidden, and
                        // only the learn-more link is set up.
                        var preOrderExpectedDate =
                            if (!configurableChild.preOrderExpectedDate.isNullOrEmpty()) configurableChild.preOrderExpectedDate!! else ""

                        binding.preOrderText.setVisibility(View.VISIBLE)
                        binding.preOrderBadge.setVisibility(View.VISIBLE)

                        // Pre-order expected date text visibility and formatting
                        if (preOrderExpectedDate.isNotEmpty()) {
                            binding.preOrderDateIcon.setVisibility(View.VISIBLE)
                            val strPreOrder = mainViewModel.getLocalizedString(
                                requireContext(),
                                StringKeys.PRE_ORDER_EXPECTED
                            )

                            val inputFormat: SimpleDateFormat
                            // The English locale keeps month abbreviations in English whatever the
                            // device language is.
                            val outputFormat = SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH)

                            if (preOrderExpectedDate.isEmpty() || preOrderExpectedDate == "null") {
                                // If the date is empty or literally "null", default to one year from now
                                val today = Date()
                                val calendar = Calendar.getInstance()
                                calendar.setTime(today)
                                calendar.add(Calendar.YEAR, 1)
                                val oneYearLater = calendar.getTime()

                                preOrderExpectedDate = outputFormat.format(oneYearLater)
                            } else {
                                // Otherwise, parse the existing date string and format it to "MMM dd, yyyy"
                                try {
                                    // parse reads from the start of the string, so text after a
                                    // leading year-month-day date is ignored. A string that does
                                    // not start in that form throws, and the raw value is shown
                                    // after the label unchanged.
                                    inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                                    val date = inputFormat.parse(preOrderExpectedDate)
                                    if (date != null) {
                                        preOrderExpectedDate = outputFormat.format(date)
                                    }
                                } catch (e: Exception) {
                                    // If parsing fails, leave the original date as is
                                }
                            }

                            // The localized label and the date are joined with one space.
                            val finalString = "$strPreOrder $preOrderExpectedDate"
                            binding.preOrderText.setText(finalString)

                            binding.preOrderLearnMore.visibility = View.VISIBLE
                            AppUtils.setUnderlinedText(
                                binding.preOrderLearnMore,
                                mainViewModel.getLocalizedString(
                                    requireContext(),
                                    StringKeys.PRE_ORDER_LEARN_MORE
                                )
                            )
                        } else {
                            binding.preOrderLearnMore.visibility = View.VISIBLE
                            AppUtils.setUnderlinedText(
                                binding.preOrderLearnMore,
                                mainViewModel.getLocalizedString(
                                    requireContext(),
                                    StringKeys.PRE_ORDER_LEARN_MORE
                                )
                            )
                        }

                        // Marking the country as available switches the add-to-bag text to the
                        // pre-order key straight away, inside this loop step.
                        isCountryAvailable = true
                        updateAddToBagButton()
                        return@forEach
                    }
                    if (configurableChild?.isPreLoved == true) {
                        // The pre-loved views appear only when the product's productType equals a
                        // PreLovedType id. break stops at the first match, so each pre-loved child
                        // runs this setup at most once.
                        for (preloved in PreLovedType.values()) {
                            if (preloved.id == m.productType) {
                                binding.authenticityPromise.visibility = View.VISIBLE
                                binding.authenticityPromise.setHeader(
                                    getString(R.string.pdp_authenticity_promise)
                                )
                                binding.authenticityPromise.setOnExpanded(
                                    ProductDetailsAction(this, 1)
                                )
                                // Observers are bound to the view lifecycle. Each matching
                                // pre-loved child adds another pair of observers and calls
                                // fetchProduct again.
                                productDetailsViewModel.authenticityPromise.observe(
                                    viewLifecycleOwner, FunctionObserver(
                                        AuthenticityPromiseHandler(
                                            this
                                        ), 14
                                    )
                                )
                                // Loads the pre-loved data in the fragment scope, or shows the
                                // no-internet retry dialog when offline.
                                fetchProduct(m)

                                productDetailsViewModel.shippingReturns.observe(
                                    viewLifecycleOwner, FunctionObserver(
                                        ShippingReturnCallback(this), 14
                                    )
                                )
                                isPreLoved = true
                                updateAddToBagButton()
                                break
                            }
                        }
                    }
                }

                binding.manufacturerName.text = m.manufacturerName
                setupImageGallery(m)

                binding.brandButton.setOnClickListener(ViewClickDispatcher(11, this, m))

                // badgeName is a comma-separated list. Empty entries are dropped, and up to three
                // badges fill the slots in order. Example: "New,,Exclusive" yields two badges, so
                // the third slot hides.
                val badges = m.badgeName
                if (badges != null) {
                    val badgesList = badges.split(",")
                    // split never returns an empty list, because "" splits to one empty entry. The
                    // length check on badges is what catches an empty badgeName.
                    if (badgesList.isEmpty() || badges.isEmpty()) {
                        binding.badgeContainer.visibility = View.GONE
                        binding.firstBadge.visibility = View.GONE
                        binding.secondBadge.visibility = View.GONE
                        binding.thirdBadge.visibility = View.GONE
                    } else {
                        binding.badgeContainer.visibility = View.VISIBLE
                        val result: MutableList<String> =
                            ArrayList()
                        for (badge in badgesList) {
                            if (badge.isNotEmpty()) {
                                result.add(badge)
                            }
                        }
                        // Counts other than 1, 2 or 3 match no branch. The container stays visible
                        // while the badge views keep whatever state they already had.
                        when (result.size) {
                            1 -> {
                                binding.firstBadge.text = result[0]
                                binding.secondBadge.visibility = View.GONE
                                binding.firstBadge.visibility = View.VISIBLE
                                binding.thirdBadge.visibility = View.GONE
                            }

                            2 -> {
                                binding.firstBadge.text = result[0]
                                binding.secondBadge.text = result[1]
                                binding.secondBadge.visibility = View.VISIBLE
                                binding.firstBadge.visibility = View.VISIBLE
                                binding.thirdBadge.visibility = View.GONE
                            }

                            3 -> {
                                binding.firstBadge.text = result[0]
                                binding.secondBadge.text = result[1]
                                binding.thirdBadge.text = result[2]
                                binding.secondBadge.visibility = View.VISIBLE
                                binding.firstBadge.visibility = View.VISIBLE
                                binding.thirdBadge.visibility = View.VISIBLE
                            }
                        }
                    }
                }
                // Fires view_item each time this setup runs.
                trackViewItemAnalytics(m)

                val configurableChildren = m.configurableChildren
                val id = m.id
                // Offline, ProductDetailsInitializer2 is not launched, and the dialog's OK button
                // has no listener beyond closing the dialog.
                if (AppUtils.isNetworkAvailable(requireContext())) {
                    lifecycleScope.launch(
                        block = ProductDetailsInitializer2(
                            this, configurableChildren, id, m, binding, null
                        )
                    )
                } else {
                    AppUtils.noInternetDialog(requireContext())
                        .setPositiveButton(R.string.ok, null).show()
                }
                // Recommendations are fetched only when the product has both its analytics block
                // and its campaign configs.
                m.analytics?.let { analytics ->
                    m.dyCampaignConfigs?.let {
                        productDetailsViewModel.fetchRecommendations(
                            analytics, it
                        )
                    }
                }
                // logProductViewed needs both the analytics name and item_id; if either is null
                // the call is skipped.
                m.analytics?.let { analytics ->
                    analytics.name?.let { name ->
                        analytics.item_id?.let { itemId ->
                            productDetailsViewModel.logProductViewed(name, itemId)
                        }
                    }
                }
            }
            // Product description
            val product = productDetailsViewModel.product
            // The section shows when aboutTheProduct or metaDescription has content, but the body
            // is built from description and the aboutTheProduct points. Example: "Soft leather"
            // plus points "A" and "B" give "Soft leather", a blank line, then "• A" and "• B". The
            // blank line appears because the description entry already ends in a newline and the
            // join adds another.
            if (product != null &&
                (!product.aboutTheProduct.isNullOrEmpty() || !product.metaDescription.isNullOrEmpty())
            ) {
                binding.productDescription.setHeader(
                    mainViewModel.getLocalizedString(requireContext(), StringKeys.PRODUCT_DETAILS)
                )

                val descriptionParts = mutableListOf<String>()

                // Add main description if it exists
                if (!product.description.isNullOrEmpty()) {
                    descriptionParts.add("${product.description}\n")
                }

                // Add "About the product" points if they exist
                product.aboutTheProduct?.forEach { aboutObj ->
                    descriptionParts.add("\u2022 ${aboutObj.text.trim()}")
                }

                binding.productDescription.setBody(descriptionParts.joinToString("\n"))
                binding.productDescription.setOnExpanded(ProductDetailsAction(this, 0))
            } else {
                binding.productDescription.visibility = View.GONE
            }

            // Shipping and returns
            if (productDetailsViewModel.storeManager.isLevelPlusEnabled()) {
                // Level Plus stores get three localized bullets separated by newlines.
                // populateShippingReturns can later overwrite this body.
                binding.shippingReturnsSection.setHeader(getString(R.string.shipping_and_returns))
                val shippingInfo = StringBuilder()
                    .append(
                        "\u2022 " + mainViewModel.getLocalizedString(
                            requireContext(),
                            StringKeys.SHIPPING_INFO_1
                        ) + "\n"
                    )
                    .append(
                        "\u2022 " + mainViewModel.getLocalizedString(
                            requireContext(),
                            StringKeys.SHIPPING_INFO_2
                        ) + "\n"
                    )
                    .append(
                        "\u2022 " + mainViewModel.getLocalizedString(
                            requireContext(),
                            StringKeys.SHIPPING_INFO_3
                        )
                    )
                binding.shippingReturnsSection.setBody(shippingInfo.toString())
                binding.shippingReturnsSection.setOnExpanded(ProductDetailsAction(this, 2))
            } else {
                binding.shippingReturnsSection.visibility = View.GONE
            }

            // Called after the product loop has set the pre-order and pre-loved flags, so the
            // button reflects them.
            updateAddToBagButton()
            // Show the description expanded
            binding.productDescription.binding.bodyText.setVisibility(View.VISIBLE)
            binding.productDescription.binding.footerText.setVisibility(View.VISIBLE)
            // The description is forced open by showing its body and footer and setting the minus
            // icon.
            binding.productDescription.binding.toggleIcon.setImageResource(R.drawable.ic_minus_20)

            binding.preOrderLearnMore.setOnClickListener(ProductDetailsClickListener(this, 2))
            // Add-to-cart results from the size selector, and productUpdates later in
            // observeLiveDataUpdates, both go to ProductStateReducer, with 0 and 1 as the second
            // argument.
            sizeSelectorViewModel.addToCartResult.observe(
                viewLifecycleOwner, FunctionObserver(
                    ProductStateReducer(this, 0), 14
                )
            )
            binding.sizeSelector.setOnClickListener(ProductDetailsClickListener(this, 4))
            // Both calls come last, after the product views are filled.
            setupTrackingManager()
            observeLiveDataUpdates()
        } else {
            // When the product is already loaded, only DismissLoadingJob2 runs, once the fragment
            // reaches the started state. The cast is what lets it be passed as the launch block.
            @Suppress("UNCHECKED_CAST") lifecycleScope.launchWhenStarted(DismissLoadingJob2(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        }
    }

    /**
     * Recomputes visibility, text and tap listener on every call. lvlNonPurchasable equal to 1
     * hides the button and returns before any listener is set. In pre-order mode the label comes
     * from AppUtils.getPreOrderKey for the saved country's store code; otherwise the add_to_bag
     * resource string is used.
     */
    fun updateAddToBagButton() {
        // Non-purchasable products have no add-to-bag button
        if (productDetailsViewModel.product?.lvlNonPurchasable == 1L) {
            binding.addToBagButton.visibility = View.GONE
            return
        }

        binding.addToBagButton.visibility = View.VISIBLE

        binding.addToBagButton.text = if (isCountryAvailable) {
            mainViewModel.getLocalizedString(
                requireContext(),
                AppUtils.getPreOrderKey(
                    productDetailsViewModel.registerRepository.prefs.getCountry()?.storeCode
                )
            )
        } else {
            getString(R.string.add_to_bag)
        }
        binding.addToBagButton.setOnClickListener(ProductDetailsClickListener(this, 3))
    }

    /**
     * Sends view_item through two analytics paths built from the same resolved product, then sends
     * an Adjust event. When AppUtils.resolveProduct returns null, both view_item events are
     * skipped but the Adjust event still runs.
     */
    private fun trackViewItemAnalytics(
        product: Product
    ) {
        val analyticsData = AppUtils.resolveProduct(product = product)

        // --- Only log if the primary analytics data is available ---
        analyticsData?.let { data ->
            val currency = productDetailsViewModel.storeManager.getCurrency()
            val affiliation = mainViewModel.repository.getStoreCode()

            // AnalyticsParams.put takes the value first and the key second. The price goes under
            // both price and value, and the discount as its absolute value, so -15 is sent as 15.
            val logParameters = AnalyticsParams()
            data.analytics?.let { analytics ->
                analytics.item_id?.let { logParameters.put(it, "item_id") }
                analytics.name?.let { logParameters.put(it, "item_name") }
                analytics.brand?.let { logParameters.put(it, "item_brand") }
                analytics.category1?.let { logParameters.put(it, "item_category") }
                analytics.category2?.let { logParameters.put(it, "item_category2") }
                analytics.category3?.let { logParameters.put(it, "item_category3") }
                analytics.variant?.let { logParameters.put(it, "item_variant") }
                analytics.gender?.let { logParameters.put(it, "item_category5") }
            }
            data.analytics?.let { analytics ->
                analytics.price?.let { price ->
                    val actualPrice = price.toDouble()
                    logParameters.put(actualPrice, "price")
                    logParameters.put(actualPrice, "value")
                }
            }

            data.analytics?.let { analytics ->
                analytics.discount?.let { discount ->
                    logParameters.put(Math.abs(discount.toDouble()), "discount")
                }
            }
            // The description, affiliation, quantity 1 and currency are added even when the
            // analytics block is absent.
            logParameters.put(data.description, "product_description")
            logParameters.put(affiliation, "affiliation")
            logParameters.put(1, "quantity")
            logParameters.put(currency, "currency")

            AnalyticsBridge.trackEvent(
                AppHolder.getInstance().applicationContext,
                "view_item",
                logParameters
            )

            // Firebase view_item event
            val firebaseCurrency = productDetailsViewModel.storeManager.getCurrency()
            val firebaseAffiliation = mainViewModel.repository.getStoreCode()
            val listId = mainViewModel.itemListId
            val listName = mainViewModel.itemListName

            // itemParameters describes the single viewed item, while event-level fields go into
            // the builder's bundle.
            val itemParameters = Bundle()
            data.analytics?.let { analytics ->
                analytics.item_id?.let { itemParameters.putString("item_id", it) }
                analytics.name?.let { itemParameters.putString("item_name", it) }
                analytics.brand?.let { itemParameters.putString("item_brand", it) }
                analytics.category1?.let { itemParameters.putString("item_category", it) }
                analytics.category2?.let { itemParameters.putString("item_category2", it) }
                analytics.category3?.let { itemParameters.putString("item_category3", it) }
                analytics.variant?.let { itemParameters.putString("item_variant", it) }
                analytics.gender?.let { itemParameters.putString("item_category5", it) }
            }
            data.analytics?.let { analytics ->
                analytics.price?.let { price ->
                    itemParameters.putDouble("price", price.toDouble())
                }
            }
            itemParameters.putInt("quantity", 1)

            val firebaseAnalytics = Firebase.analytics
            val parametersBuilder = ParametersBuilder()
            // eventParameters is the builder's own bundle. Direct putDouble calls and param()
            // calls therefore all land in the one Bundle logged below.
            val eventParameters = parametersBuilder.bundle
            data.analytics?.let { analytics ->
                analytics.discount?.let { discount ->
                    eventParameters.putDouble("discount", Math.abs(discount.toDouble()))
                }
            }
            parametersBuilder.param("currency", firebaseCurrency)
            data.analytics?.let { analytics ->
                analytics.price?.let { price ->
                    eventParameters.putDouble("value", price.toDouble())
                }
            }
            // The list id and name come from the shared main view model and are stored on the
            // item, not on the event.
            itemParameters.putString("item_list_id", listId)
            itemParameters.putString("item_list_name", listName)
            parametersBuilder.param("affiliation", firebaseAffiliation)
            // The items parameter is an array holding only this one item bundle.
            parametersBuilder.param(FirebaseAnalytics.Param.ITEMS, arrayOf(itemParameters))
            firebaseAnalytics.logEvent("view_item", eventParameters)
        }

        // Any exception while building or sending the Adjust event is printed and ignored, so it
        // does not interrupt the screen setup.
        try {
            val adjustEvent = AdjustEvent("ADJUST_EVENT_TOKEN")
            adjustEvent.addPartnerParameter(
                "V_product_id", product.sku
            )
            adjustEvent.addPartnerParameter(
                "content_type", "product"
            )
            adjustEvent.addPartnerParameter(
                "criteo_partner_id", "CRITEO_PARTNER_ID"
            )
            adjustEvent.addPartnerParameter(
                "Brand", product.manufacturerName
            )
            adjustEvent.addPartnerParameter(
                "category", product.lvlCategoryLabel
            )
            Adjust.trackEvent(adjustEvent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the pager list with one entry per gallery image, each holding preview and original
     * sizes, plus at most one video. It then attaches the adapter, indicator tabs and page
     * transformer. Glide's memory cache is cleared first. With no gallery and no enabled video,
     * the pager gets an empty list.
     */
    fun setupImageGallery(product: Product) {
        Glide.get(requireContext()).clearMemory()

        // Retrieve the image gallery and video gallery from the product
        val gallery = product.imageApp?.gallery
        val videos = product.videos

        // Create a list to hold media items
        val mediaList = ArrayList<MediaProductUiState>()

        // Populate the media list with image data
        if (!gallery.isNullOrEmpty()) {
            gallery.forEach { image ->
                val previewUrl = image.preview?.url
                val previewWidth = image.preview?.width
                val previewHeight = image.preview?.height
                val preview = ImageUiState(previewWidth, previewHeight, previewUrl)

                val originalUrl = image.original?.url
                val originalWidth = image.original?.width
                val originalHeight = image.original?.height
                val orig = ImageUiState(originalWidth, originalHeight, originalUrl)

                mediaList.add(
                    MediaProductUiState(
                        null, preview, orig, 1
                    )
                )
            }
        }

        // Add the first video if videos are enabled and exist
        if (!videos.isNullOrEmpty() &&
            productDetailsViewModel.storeManager.preferences.sharedPreferences.getBoolean(
                "product_videos_available",
                false
            )
        ) {
            // Only the first video is used, and only when product_videos_available is true in the
            // store preferences.
            val video = videos[0]
            val position = video.position
            val videoUrl = video.url
            val thumbnailImage = video.thumbnailImage

            val thumbnailImageData = if (thumbnailImage != null) {
                val url = thumbnailImage.url
                val width = thumbnailImage.width
                val height = thumbnailImage.height
                ImageUiState(width, height, url)
            } else null
            val videoThumbnail = VideoUiState(
                videoUrl, thumbnailImageData
            )
            // The first video is inserted at its own position among the images, not appended. That
            // position is clamped to 0..mediaList.size. Example: 4 images and position
            // 1 make the video the second page.
            mediaList.add(position.coerceIn(0, mediaList.size), MediaProductUiState(videoThumbnail, null, null, 6))
        }

        // The click handler receives the same mediaList instance the adapter shows.
        val adapter = ImagePagerAdapter(
            mediaList,
            DispatchLambda(19, this, mediaList)
        )

        // The adapter must be set before the mediator attaches below, because attach builds one
        // indicator tab per adapter page.
        binding.mediaPager.adapter = adapter
        // Use TabLayoutMediator to manage the indicator (TabLayout)
        TabLayoutMediator(
            binding.mediaIndicator, binding.mediaPager, IndicatorTabConfigurator(8)
        ).attach()

        binding.mediaPager.setPageTransformer(
            GalleryPageTransformer(this, 3)
        )
    }

    private fun observeLiveDataUpdates() {
        productDetailsViewModel.productUpdates.observe(
            viewLifecycleOwner, FunctionObserver(
                ProductStateReducer(this, 1), 14
            )
        )
    }

    /**
     * Uses the same remote-config pattern as the non-Level-Plus branch, with TaxAndGroupUpdater
     * taking 1. It runs for every store whenever setup runs.
     */
    private fun setupTrackingManager() {
        FirebaseRemoteConfig.getInstance().apply {
            fetch().addOnSuccessListener(TaxAndGroupUpdater(this, this@ProductDetailsFragment, 1))
            activate()
        }
    }

    companion object {
        /**
         * Uses only the first two entries, which must exist or the indexing throws. Each header is
         * styled and followed by its body on a new line. "&amp;" is turned back into "&" in both
         * headers and bodies.
         */
        fun populateShippingReturns(
            fragment: ProductDetailsFragment, shippingReturnsList: ArrayList<ShippingReturn>
        ) {
            fragment.shippingReturns = shippingReturnsList

            val header1 = shippingReturnsList[0].text
            val body1 = fragment.shippingReturns[0].content
            val header2 = fragment.shippingReturns[1].text
            val body2 = fragment.shippingReturns[1].content

            // Each header gets the small body text style, the gray_65 colour and a fixed line
            // height over its whole length. API 29 and later use LineHeightSpan.Standard with 100
            // px; older versions use FixedLineHeightSpan.
            fun style(text: String): SpannableString {
                val displayText = text.replace("&amp;", "&")
                return SpannableString(
                    displayText
                ).apply {
                    setSpan(
                        TextAppearanceSpan(fragment.requireContext(), R.style.TextBodySmallRegular),
                        0,
                        displayText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        ForegroundColorSpan(fragment.resources.getColor(R.color.gray_65)),
                        0,
                        displayText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            LineHeightSpan.Standard(100)
                        } else {
                            FixedLineHeightSpan()
                        },
                        0,
                        displayText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

            val spHeader1 = style(header1)
            val spHeader2 = style(header2)

            // The order is header 1, body 1, header 2, body 2, each on its own line. Only the
            // headers are styled.
            val spBody = SpannableStringBuilder().apply {
                append(spHeader1)
                    .append("\n" + body1.replace("&amp;", "&") + "\n")
                    .append(spHeader2)
                    .append("\n" + body2.replace("&amp;", "&"))
            }

            // The body is set before the location check, so it shows even when there is no
            // pre-loved location.
            fragment.binding.shippingReturnsSection.setBody(spBody)

            // Show the pre-loved item's location under the shipping info
            val preloved =
                fragment.productDetailsViewModel.product!!.preLovedLocation ?: return

            // Reached only when the product has a non-null preLovedLocation.
            val lang = fragment.productDetailsViewModel.registerRepository.prefs.getLanguage()
            val locationView = fragment.binding.shippingReturnsSection.binding

            // Only the language code "en" counts as English; any other code gets the mirrored
            // padding.
            val isEnglish = lang == "en"
            locationView.footerText.apply {
                visibility = View.VISIBLE
                text = preloved
                setTextAppearance(R.style.TextBodyRegular)
                setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_location_24, 0, 0, 0)
                // Padding is left, top, right, bottom in pixels. "en" gets -6 on the left and
                // other languages get -6 on the right, while top 32 and bottom 44 are the same for
                // both.
                setPadding(
                    if (isEnglish) -6 else 0, 32, if (isEnglish) 0 else -6, 44
                )
            }
        }
    }

}
