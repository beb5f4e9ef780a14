package com.garnelia.levelshoes.ui.home.myaccount

import app.account.LanguageAdapter
import app.account.WishListAdapter
import analytics.product.AnalyticsEvents
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.garnelia.levelshoes.data.models.MuseDetail
import com.garnelia.levelshoes.data.models.wishlist.WishListResponse
import com.garnelia.levelshoes.data.models.config.Language
import com.garnelia.levelshoes.ui.MainViewModel
import com.levelshoes.R
import app.selection.CountryUiState
import dagger.hilt.android.AndroidEntryPoint
import com.levelshoes.databinding.FragmentMyAccountBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.muse.benefit.MuseColorTier
import analytics.EcommerceAnalytics
import analytics.ProductListTracker
import app.permissions.GenderType
import app.analytics4.AppUtils
import app.analytics4.StringKeys
import app.wishlist.WishListDiffCallback
import app.account.HiltMyAccountFragmentBase
import androidx.lifecycle.Observer
import app.account.MyAccountActions
import app.account.MyAccountToFaqNav
import app.account.MyAccountToPersonalDetailsNav
import app.account.MyAccountToPreferencesNav
import app.account.MyAccountToServicesNav
import app.account.MyAccountToSignInRegisterNav
import app.account.NavigateToAboutUsCoroutine
import app.account.NavigateToSignInCoroutine
import app.account.loadMyAccountCoroutine
import kotlinx.coroutines.CoroutineScope
import app.account.loadAccountFragmentCoroutine
import app.account.MyAccountFlowCollector
import app.account.TermsClickListener
import app.account.WishListItemClickHandler
import app.cardutils.SdkUtils
import app.utils.navigateIfPresent
import app.utils.navigateIfPresentWithArgs
import android.net.Uri
import android.content.ActivityNotFoundException

/**
 * Account tab. It switches between a signed-in view (profile card, wish list, loyalty card) and a
 * guest view (sign-in and register, gender picker), and wires every menu row to its navigation
 * destination.
 */
@AndroidEntryPoint
class MyAccountFragment : HiltMyAccountFragmentBase() {

    val mainViewModel by activityViewModels<MainViewModel>()
    val myAccountViewModel by viewModels<MyAccountViewModel>()

    // Wishlist
    lateinit var wishListAdapter: WishListAdapter
    /**
     * The most recent wish-list collector. It runs in the fragment's lifecycleScope rather than
     * the view's, so it is cancelled by hand in onDestroyView.
     */
    private var loadJob: Job? = null

    /**
     * Set by HiltMyAccountFragmentBase when the fragment is attached.
     */
    lateinit var productImpressionTrackingManager: ProductListTracker

    lateinit var binding: FragmentMyAccountBinding

    /**
     * Set when the dropdown is filled or a store is picked. Reading it before either has happened
     * throws UninitializedPropertyAccessException.
     */
    lateinit var selectedCountry: CountryUiState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so it lasts across view recreation. When login reports back under
        // "user_login", the account section is rebuilt from the stored user.
        setFragmentResultListener("user_login") { _, _ ->
            bindUserAccount()
        }
        // The adapter outlives the view and is reattached to each new RecyclerView.
        wishListAdapter = WishListAdapter(WishListDiffCallback())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyAccountBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the wish-list collector from calling submitList after the view is gone. The
        // fragment's own lifecycleScope would otherwise keep it running.
        loadJob?.cancel()
    }

    companion object {
        /**
         * User ids must be greater than this for the account to count as signed in.
         */
        private const val defaultIndex = 0
    }

    override fun onResume() {
        // Paired with stopTracking in onStop, so impressions are only counted while the screen is
        // visible.
        productImpressionTrackingManager.startTracking()
        // Keep the switch in sync with the system notification setting
        val notificationsEnabled =
            NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
        // Re-read on every resume because the switch opens the system settings page instead of
        // toggling anything. Whatever the user chose there is picked up on return.
        binding.switchPushNotificationDescription.isChecked = notificationsEnabled
        val bottomNavigationView =
            requireActivity().findViewById<BottomNavigationView>(R.id.bottom_navigation)
        // Forced visible on each resume, whatever hid it before.
        bottomNavigationView?.visibility = View.VISIBLE
        super.onResume()
    }

    override fun onStop() {
        productImpressionTrackingManager.stopTracking()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Impressions already counted are cleared, so a new view counts its products again.
        productImpressionTrackingManager.trackedIds.clear()

        binding.viewSignOut.textSignInAccount.text =
            mainViewModel.getLocalizedString(requireContext(), StringKeys.REGISTER_SIGNIN_DESCRIPTION)
        binding.viewSignOut.textMyAccount.text =
            mainViewModel.getLocalizedString(requireContext(), StringKeys.MY_ACCOUNT_TITLE)
        binding.viewSignOut.buttonRegister.text =
            mainViewModel.getLocalizedString(requireContext(), StringKeys.REGISTER)
        binding.viewSignOut.buttonSignIn.text =
            mainViewModel.getLocalizedString(requireContext(), StringKeys.SIGN_IN)
        binding.textOrderReturn.text =
            mainViewModel.getLocalizedString(requireContext(), StringKeys.ORDERS_RETURNS)
        binding.textPersonalDetails.text =
            mainViewModel.getLocalizedString(requireContext(), StringKeys.PERSONAL_DETAILS)
        binding.textPreference.text =
            mainViewModel.getLocalizedString(requireContext(), StringKeys.PREFERENCES)
        binding.selectGender.text =
            mainViewModel.getLocalizedString(requireContext(), StringKeys.SELECT_GENDER)
        binding.myLocation.text =
            mainViewModel.getLocalizedString(requireContext(), StringKeys.MY_LOCATION)
        binding.chooseLanguage.text =
            mainViewModel.getLocalizedString(requireContext(), StringKeys.CHOOSE_LANGUAGE)
        binding.pushNotification.text =
            mainViewModel.getLocalizedString(requireContext(), StringKeys.PUSH_NOTIFICATION)
        binding.switchPushNotificationDescription.text =
            mainViewModel.getLocalizedString(requireContext(), StringKeys.PUSH_NOTIFICATION_DESCRIPTION)
        binding.informationHelp.text =
            mainViewModel.getLocalizedString(requireContext(), StringKeys.INFORMATION_HELP)

        binding.textFaqs.text =
            mainViewModel.getLocalizedString(requireContext(), StringKeys.FAQS)
        binding.textService.text =
            mainViewModel.getLocalizedString(requireContext(), StringKeys.SERVICES)
        binding.textAboutUs.text =
            mainViewModel.getLocalizedString(requireContext(), StringKeys.ABOUT_US)
        binding.textPrivacyPolicy.text =
            mainViewModel.getLocalizedString(requireContext(), StringKeys.PRIVACY_POLICY)
        binding.textAccountCredit.text =
            mainViewModel.getLocalizedString(requireContext(), StringKeys.ACCOUNT_CREDIT)

        bindUserAccount()

        val config = myAccountViewModel.configurationRepository.getConfiguration().config
        val languageList: HashMap<String, Language> = config.languages

        var localizedInfoList = myAccountViewModel.configurationRepository.getStore().localizedInfo
        val languages = localizedInfoList.map {
            // The `!!` throws NullPointerException if a store language code has no entry in the
            // app config's languages map. Every localizedInfo code must be present there.
            Pair(languageList[it.languageCode]!!.name, it.languageCode)
        }
        // The picker is only set up when the store has two or more languages. With zero or one,
        // chooseLanguage keeps the visibility from the layout.
        if (languages.isNotEmpty() && languages.size > 1) {
            binding.chooseLanguage.visibility = View.VISIBLE
            val languagesRecyclerView = binding.languages
            val linearLayoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            languagesRecyclerView.layoutManager = linearLayoutManager

            languagesRecyclerView.setHasFixedSize(true)

            // Captured once at bind time. Tapping the language already in use does not call
            // changeLanguage.
            val language = myAccountViewModel.configurationRepository.getLanguage()
            languagesRecyclerView.adapter =
                LanguageAdapter(language, languages) { selected ->
                    val selectedLanguage = selected as Pair<*, *>
                    if (selectedLanguage.second != language) {
                        myAccountViewModel.changeLanguage(selectedLanguage.second as String)
                    }
                }
        }

        myAccountViewModel.isLoading.observe(viewLifecycleOwner) {
            binding.progressBar.isVisible = it
        }
        // A saved language restarts the screens in it.
        myAccountViewModel.languageChanged.observe(viewLifecycleOwner) { languageCode ->
            SdkUtils.setAppLocale(requireContext(), languageCode)
            requireActivity().recreate()
        }
        // The dropdown offers the stores, once loaded, with the current one preselected.
        myAccountViewModel.ordersView.observe(viewLifecycleOwner, Observer(MyAccountActions(this, 1)))
        loadMyAccountCoroutine(this)
        // Another store is confirmed first; the app then restarts with that store's catalogue
        // and prices.
        binding.countryDropdown.onCountrySelected = { countryUiState ->
            if (countryUiState.storeCode != selectedCountry.storeCode) {
                MyAccountActions(this, 3)(countryUiState)
            }
        }
        // The switch does not change the setting itself. It sends the user to this app's
        // notification page in system settings, and onResume syncs the checked state afterwards.
        binding.switchPushNotificationDescription.setOnClickListener {
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
            startActivity(intent)
        }
        // A pending account action is consumed at most once. For guests, login or register replays
        // the matching button click. Signed-in users just have it cleared. For a guest, any other
        // value stays pending.
        if (mainViewModel.searchQuery.isNotBlank()) {
            if (mainViewModel.isGuestUser()) {
                val pendingAction = mainViewModel.searchQuery

                if (pendingAction == GenderType.TYPE_LOGIN.id) {
                    // The click waits until the fragment is STARTED, so navigation does not run
                    // while the view is still being built. The flag is cleared right away so a
                    // later view creation does not replay it.
                    lifecycleScope.launchWhenStarted {
                        binding.viewSignOut.buttonSignIn.performClick()
                    }
                    mainViewModel.searchQuery = ""
                } else if (pendingAction == GenderType.TYPE_REGISTER.id) {
                    lifecycleScope.launchWhenStarted {
                        binding.viewSignOut.buttonRegister.performClick()
                    }
                    mainViewModel.searchQuery = ""
                }
            } else {
                mainViewModel.searchQuery = ""
            }

        }

        binding.viewSignIn.root.setOnClickListener {
            trackMyAccount()
            navigateWith(MyAccountToPersonalDetailsNav(this, null))
        }

        binding.viewSignOut.buttonSignIn.setOnClickListener {
            trackUserProfile()
            navigateWith(NavigateToSignInCoroutine(this, null))
        }

        binding.viewSignOut.buttonRegister.setOnClickListener {
            navigateWith(MyAccountToSignInRegisterNav(this, null))

        }

        // The service row and its divider only exist in Muse regions.
        if (myAccountViewModel.configurationRepository.isGccRegion()) {
            binding.textService.setOnClickListener {
                trackMyAccount()
                navigateWith(MyAccountToServicesNav(this, null))

            }
        } else {
            binding.textService.visibility = View.GONE
            binding.viewService.visibility = View.GONE

        }
        binding.textFaqs.setOnClickListener {
            trackMyAccount()
            navigateWith(MyAccountToFaqNav(this, null))

        }
        binding.textAboutUs.setOnClickListener {
            trackMyAccount()
            navigateWith(NavigateToAboutUsCoroutine(this, null))

        }
        binding.textNeedHelp.setOnClickListener {
            trackMyAccount()
            findNavController().navigateIfPresent(R.id.needHelpFragment)

        }
        binding.textPersonalShopping.setOnClickListener {
            trackMyAccount()
            openPersonalShopping()

        }

        // Despite its name, this flag comes from isCcpaRegion. It shows the CCPA row and divider
        // only in CCPA regions.
        val isMuseLoyaltyProgramMe = myAccountViewModel.configurationRepository.isUsStore()

        binding.textCCPAPrivacyPolicy.apply {
            visibility = if (isMuseLoyaltyProgramMe) View.VISIBLE else View.GONE
        }
        binding.viewCCPAPrivacyPolicy.apply {
            visibility = if (isMuseLoyaltyProgramMe) View.VISIBLE else View.GONE
        }

        binding.textCCPAPrivacyPolicy.setOnClickListener {
            trackMyAccount()
            openPolicyPage("ccpa-privacy-policy")

        }
        binding.textPrivacyPolicy.setOnClickListener {
            trackMyAccount()
            openPolicyPage("privacy-cookies")

        }
        // The same CCPA check picks the terms label and destination and shows the sale-terms row.
        // The general terms row is always visible.
        val termsConditionsVisible = myAccountViewModel.configurationRepository.isUsStore()

        val termsConditionsText = if (termsConditionsVisible) {
            getString(R.string.my_account_terms_conditions_use)
        } else {
            getString(R.string.terms_conditions)
        }

        binding.textTermCondition.apply {
            text = termsConditionsText
            visibility = View.VISIBLE
        }

        binding.viewTermCondition.visibility = View.VISIBLE

        val termsClickListener = TermsClickListener(termsConditionsVisible, this)
        binding.textTermCondition.setOnClickListener {
            trackMyAccount()
            termsClickListener.onClick(it)
        }

        binding.textTermsConditionsSale.apply {
            visibility = if (termsConditionsVisible) View.VISIBLE else View.GONE
        }

        binding.viewTermsConditionsSale.apply {
            visibility = if (termsConditionsVisible) View.VISIBLE else View.GONE
        }

        binding.textTermsConditionsSale.setOnClickListener {
            trackMyAccount()

            openTermsPage("terms-conditions-of-sale")
        }
    }

    /**
     * Keeps the store the customer picked and restarts the app in it.
     */
    fun changeCountry(country: CountryUiState) {
        selectedCountry = country
        MyAccountActions(this, 2)(country.storeCode)
    }

    /**
     * A change that was not confirmed shows the store in use again.
     */
    fun resetCountrySelection() {
        selectedCountry = myAccountViewModel.selectedCountry.value
        showSelectedCountry()
    }

    /**
     * Called once the adapter has committed a new wish list; the list starts at its first product.
     */
    fun onWishListSubmitted() {
        binding.viewWishList.recyclerViewWishList.scrollToPosition(0)
    }

    /**
     * Runs one of the account screen's navigation coroutines once the screen is resumed.
     */
    private fun navigateWith(navigation: Any) {
        lifecycleScope.launchWhenResumed(navigation as suspend CoroutineScope.() -> Unit)
    }

    fun showSelectedCountry() {
        binding.countryDropdown.showCountry(selectedCountry.name, selectedCountry.flag)
    }

    /**
     * Language and country are read when the click happens, so the event reflects the current
     * selection. The country name may be null if no country is stored.
     */
    private fun trackMyAccount() {
        val languageCode = myAccountViewModel.configurationRepository.getLanguage()
        val countryName = mainViewModel.country?.name
        val countryCode = myAccountViewModel.configurationRepository.getStoreCode()

        EcommerceAnalytics.logMyAccountView(
            languageCode = languageCode,
            countryName = countryName,
            countryId = countryCode
        )
    }

    /**
     * Reached from the signed-out view's sign-in button. The stored user passed to logUserProfile
     * can therefore be null.
     */
    private fun trackUserProfile() {
        val userDetail = myAccountViewModel.registerRepository.appCache.getUserInformation()
        val selectedCountryName = mainViewModel.country?.name
        val selectedCountryCode = myAccountViewModel.configurationRepository.getStoreCode()
        AnalyticsEvents.logUserProfile(
            userDetail,
            firstName = userDetail?.firstname,
            lastName = userDetail?.lastname,
            countryName = selectedCountryName,
            countryId = selectedCountryCode
        )

    }

    /**
     * Opens the privacy screen on the page named by identifier.
     */
    private fun openPolicyPage(identifier: String) {
        findNavController().navigateIfPresentWithArgs(
            R.id.action_accountScreen_to_privacyAndCookiePolicyFragment,
            Bundle().apply {
                putBoolean("IS_SLIDE_TRANSITION", true)
                putString("identifier", identifier)
            }
        )
    }

    /**
     * Opens the terms screen on the page named by identifier.
     */
    private fun openTermsPage(identifier: String) {
        findNavController().navigateIfPresentWithArgs(
            R.id.action_accountScreen_to_termsAndConditionsFragment,
            Bundle().apply {
                putBoolean("IS_SLIDE_TRANSITION", true)
                putString("identifier", identifier)
            }
        )
    }

    /**
     * A member with loyalty details opens the loyalty screen; anyone else the screen that links
     * an account.
     */
    private fun openMuse() {
        val museDetail = myAccountViewModel.registerRepository.appCache.getUserInformation()
            ?.extensionAttributes?.museDetail
        if (museDetail != null) {
            findNavController().navigateIfPresent(R.id.action_accountScreen_to_museFragment)
        } else {
            findNavController().navigateIfPresent(R.id.action_accountScreen_to_myMuseScreen)
        }
    }

    /**
     * The personal shopping page of the store's website, in Chrome when it is installed and in
     * any browser otherwise.
     */
    private fun openPersonalShopping() {
        val link = "${myAccountViewModel.configurationRepository.getServerUrls().magentoUrl}personal-shopping"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        intent.setPackage("com.android.chrome")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            requireContext().startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            intent.setPackage(null)
            requireContext().startActivity(intent)
        }
    }

    /**
     * Looks the product up by its vpn and opens its page once it has loaded.
     */
    suspend fun openProductDetails(vpn: String) {
        loadAccountFragmentCoroutine(this, vpn)
    }

    private fun showLoggedInState(isLoggedIn: Boolean) {
        if (isLoggedIn) {
            binding.viewSignIn.root.visibility = View.VISIBLE
            binding.viewSignOut.root.visibility = View.GONE
            binding.groupGuestUserOption.visibility = View.GONE
            binding.groupLogInUserOption.visibility = View.VISIBLE
            // This may be overridden later in bindUserAccount. There the card stays visible only
            // when the Muse feature flag is on and the region is a Muse region.
            setMuseLoyaltyVisible(true)

        } else {
            binding.viewSignIn.root.visibility = View.GONE
            binding.viewSignOut.root.visibility = View.VISIBLE
            binding.groupGuestUserOption.visibility = View.VISIBLE
            binding.groupLogInUserOption.visibility = View.GONE
            setMuseLoyaltyVisible(false)
            // Signing out also empties the wish list held by the view model.
            myAccountViewModel.clearWishList()
        }
    }

    private fun setMuseLoyaltyVisible(isVisible: Boolean) {
        binding.viewMuseLoyalty.root.isVisible = isVisible
    }

    private fun bindUserAccount() {
        val userInfo = myAccountViewModel.registerRepository.appCache.getUserInformation()
        // A null user, or an id of 0 or less, shows the guest state.
        if (userInfo?.id != null && userInfo.id > defaultIndex) {
            showLoggedInState(true)
            val email = userInfo.email
            setUserEmail(email)

            val userName = userInfo.firstname ?: ""
            // A null first name leaves just the greeting followed by a trailing space.
            binding.viewSignIn.textUserName.text = getString(R.string.hello) + " " + userName

            // These rows only get click listeners on the signed-in path.
            binding.textPersonalDetails.setOnClickListener {
                trackMyAccount()
                navigateWith(MyAccountToPersonalDetailsNav(this, null))
            }

            binding.textPreference.setOnClickListener {
                trackMyAccount()
                navigateWith(MyAccountToPreferencesNav(this, null))
            }

            binding.textOrderReturn.setOnClickListener {
                trackMyAccount()
                findNavController().navigateIfPresent(R.id.action_accountScreen_to_myOrdersFragment)
            }

            // The flag defaults to false when the key is missing. Store credit appears only when
            // the flag is true, the user is not a guest, and the region is Muse or CCPA.
            val isEnable: Boolean =
                mainViewModel.configurationRepository.appCache.cachePrefs
                    .getBoolean("key_store_credit_flag", false)

            if (isEnable && !mainViewModel.isGuestUser()) {
                if (myAccountViewModel.configurationRepository.isGccRegion() || myAccountViewModel.configurationRepository.isUsStore()) {
                    binding.textAccountCredit.visibility = View.VISIBLE
                    binding.viewAccountCredit.visibility = View.VISIBLE
                } else {

                    binding.textAccountCredit.visibility = View.GONE
                    binding.viewAccountCredit.visibility = View.GONE
                }
            } else {
                binding.textAccountCredit.visibility = View.GONE
                binding.viewAccountCredit.visibility = View.GONE
            }

            binding.textAccountCredit.setOnClickListener {
                trackMyAccount()
                findNavController().navigateIfPresent(R.id.action_accountScreen_to_myAccountCreditFragment)
            }
            // My Wishlist
            wishListAdapter.onProductClick = WishListItemClickHandler(this)

            // The "view all" tile opens the whole wish list.
            wishListAdapter.onViewAllClick = MyAccountActions(this, 0)

            // bindUserAccount can run again after a login result, and this check keeps the adapter
            // that is already attached.
            if (binding.viewWishList.recyclerViewWishList.adapter == null) {
                binding.viewWishList.recyclerViewWishList.adapter = wishListAdapter
            }

            loadJob = lifecycleScope.launch {
                MyAccountFlowCollector.collect(this@MyAccountFragment)
            }
            myAccountViewModel.loadWishList()

            binding.viewWishList.buttonArrow.setOnClickListener {
                findNavController().navigateIfPresent(R.id.action_accountScreen_to_wishListFragment)

            }

            binding.viewEmptyWishList.setOnClickListener {
                findNavController().navigate(R.id.navigation_homeFragment)

            }

            // Loyalty card: visible only if the flag is true and the region is a Muse region.
            // Every other case hides it.
            if (myAccountViewModel.configurationRepository.appCache.cachePrefs.getBoolean("key_muse_firebase_flag", false)) {
                val isMuseRegion: Boolean = myAccountViewModel.configurationRepository.isGccRegion()
                if (isMuseRegion) {
                    setMuseLoyaltyVisible(true)
                    binding.viewMuseLoyalty.root.setOnClickListener {
                        trackMyAccount()
                        openMuse()

                    }
                } else {
                    setMuseLoyaltyVisible(false)
                }
            } else {
                setMuseLoyaltyVisible(false)
            }
            // Muse Progress
            if (myAccountViewModel.configurationRepository.appCache.cachePrefs.getBoolean("key_muse_firebase_flag", false)) {
                val isMuseRegion: Boolean = myAccountViewModel.configurationRepository.isGccRegion()
                if (isMuseRegion) {
                    // The cast throws ClassCastException unless the icon background in the layout
                    // is a GradientDrawable.
                    val drawable =
                        binding.viewSignIn.image.background as GradientDrawable
                    val gson = Gson()
                    // A missing museDetail becomes the string "null". Gson parses that to null,
                    // which falls through to the plain-email layout.
                    val museDetail: MuseDetail? = gson.fromJson(
                        userInfo.extensionAttributes?.museDetail.toString(), MuseDetail::class.java
                    )

                    if (museDetail != null) {
                        binding.viewSignIn.textUserEmail.visibility = View.GONE
                        binding.viewSignIn.textUserMusePoints.visibility = View.VISIBLE
                        binding.viewSignIn.textUserMuseTier.visibility = View.VISIBLE
                        // Both points and amount use the store's price decimals. The text reads
                        // "<points>  <label>  (<amount> <currency>)", with two spaces around the
                        // label.
                        val amount = AppUtils.formatPrice(
                            museDetail.redeemableAmount.toDouble(),
                            myAccountViewModel.configurationRepository.getPriceFraction()
                        )
                        val points = AppUtils.formatPrice(
                            museDetail.redeemablePoints.toDouble(),
                            myAccountViewModel.configurationRepository.getPriceFraction()
                        )
                        val pointsLabel = getString(R.string.my_account_fragment_muse_points)
                        val currency = myAccountViewModel.configurationRepository.getCurrency()
                        val tierId = museDetail.tier
                        binding.viewSignIn.textUserMusePoints.text =
                            "$points" + "  " + "$pointsLabel" + "  " + "($amount " + "$currency" + ")"
                        binding.viewSignIn.textUserMuseTier.text = getString(
                            R.string.my_account_fragment_muse_your_tier
                        ) + ": " + getString(MuseColorTier.getMessageResIdFromId(tierId))

                        val context = requireContext()
                        // A tier id with no matching MuseColorTier falls back to grey for the icon
                        // and the points text.
                        val museColor = MuseColorTier.values().find { it.id == tierId }?.color
                            ?: R.color.grey
                        val color = ContextCompat.getColor(context, museColor)
                        val layoutParams =
                            binding.viewSignIn.root.layoutParams as ConstraintLayout.LayoutParams
                        // The card and icon are stretched from the name's top to the points line's
                        // bottom, so they cover the extra Muse lines that replace the email.
                        layoutParams.bottomToBottom = binding.viewSignIn.textUserMusePoints.id
                        layoutParams.topToTop = binding.viewSignIn.textUserName.id
                        binding.viewSignIn.root.layoutParams = layoutParams
                        val iconLayoutParams =
                            binding.viewSignIn.image.layoutParams as ConstraintLayout.LayoutParams
                        iconLayoutParams.bottomToBottom = binding.viewSignIn.textUserMusePoints.id
                        iconLayoutParams.topToTop = binding.viewSignIn.textUserName.id
                        binding.viewSignIn.image.layoutParams = iconLayoutParams
                        drawable.setColor(color)

                        binding.viewSignIn.textUserMusePoints.setTextColor(color)

                    } else {
                        binding.viewSignIn.textUserEmail.visibility = View.VISIBLE
                        binding.viewSignIn.textUserMusePoints.visibility = View.GONE
                        binding.viewSignIn.textUserMuseTier.visibility = View.GONE
                        // A null email is shown as empty text.
                        setUserEmail(userInfo.email ?: "")
                        val rootLayoutParams =
                            binding.viewSignIn.root.layoutParams as ConstraintLayout.LayoutParams
                        rootLayoutParams.bottomToBottom = binding.viewSignIn.textUserEmail.id
                        rootLayoutParams.topToTop = binding.viewSignIn.textUserName.id
                        binding.viewSignIn.root.layoutParams = rootLayoutParams
                        // The icon colour goes back to grey when there are no Muse details.
                        drawable.setColor(ContextCompat.getColor(requireContext(), R.color.grey))

                    }
                } else {
                    binding.viewSignIn.textUserEmail.visibility = View.VISIBLE
                    binding.viewSignIn.textUserMusePoints.visibility = View.GONE
                    binding.viewSignIn.textUserMuseTier.visibility = View.GONE
                    val email = userInfo.email
                    setUserEmail(email)

                    val layoutParams =
                        binding.viewSignIn.root.layoutParams as ConstraintLayout.LayoutParams
                    // Outside Muse regions, the card ends at the email line.
                    layoutParams.bottomToBottom = binding.viewSignIn.textUserEmail.id
                    layoutParams.topToTop = binding.viewSignIn.textUserName.id
                    binding.viewSignIn.root.layoutParams = layoutParams

                }
            } else {
                binding.viewSignIn.textUserEmail.visibility = View.VISIBLE
                binding.viewSignIn.textUserMusePoints.visibility = View.GONE
                binding.viewSignIn.textUserMuseTier.visibility = View.GONE
                setUserEmail(userInfo.email)

                val layoutParams =
                    binding.viewSignIn.root.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.bottomToBottom = binding.viewSignIn.textUserEmail.id
                layoutParams.topToTop = binding.viewSignIn.textUserName.id
                binding.viewSignIn.root.layoutParams = layoutParams

            }

        } else {
            showLoggedInState(false)
            // Guests see the stored gender preselected. A new choice is saved and an account-view
            // event is logged.
            val getGender = myAccountViewModel.registerRepository.appCache.getGender()
            binding.selectGenderCustomView.selectGender(getGender)
            binding.selectGenderCustomView.onCategorySelected = {
                myAccountViewModel.configurationRepository.setGender(it)
                trackMyAccount()
            }
            // Clears the adapter as well as hiding the views, so a later sign-in starts from an
            // empty list.
            hideWishList()
        }
    }

    private fun setUserEmail(email: String?) {
        binding.viewSignIn.textUserEmail.text = email
    }

    fun hideWishList() {
        binding.viewEmptyWishList.visibility = View.GONE
        binding.viewWishList.root.visibility = View.GONE
        wishListAdapter.submitList(emptyList())
    }
}
