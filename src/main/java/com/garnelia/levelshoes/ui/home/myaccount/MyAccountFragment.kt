/*
 * Drives the account screen. It sets localized labels, picks a signed-in or guest layout from the
 * stored user's id, and wires each row to a navigation destination, logging an analytics event
 * before most moves. The two view models supply config, user, wish list and country data. Wish
 * list products flow from myAccountViewModel into wishListAdapter through one collecting job,
 * which bindUserAccount cancels and relaunches. bindUserAccount runs when the view is built and
 * again on every "user_login" fragment result, so it must tolerate repeated calls. selectedCountry
 * must be assigned before showSelectedCountry, applySelectedCountry or updateViews runs.
 */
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
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.garnelia.levelshoes.data.models.MuseDetail
import com.garnelia.levelshoes.data.models.config.Language
import com.garnelia.levelshoes.ui.MainViewModel
import com.levelshoes.R
import app.selection.CountryUiState
import dagger.hilt.android.AndroidEntryPoint
import com.levelshoes.databinding.FragmentMyAccountBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.muse.benefit.MuseColorTier
import notifications.PushNotificationManager
import analytics.EcommerceAnalytics
import analytics.ProductListTracker
import app.permissions.GenderType
import app.analytics4.AppUtils
import app.analytics4.StringKeys
import app.wishlist.WishListDiffCallback
import javax.inject.Inject

@AndroidEntryPoint
class MyAccountFragment : app.account.HiltMyAccountFragmentBase() {

    /**
     * mainViewModel is scoped to the host activity, so pendingAccountAction and currentTabIndex
     * written here are shared with that activity's other screens; myAccountViewModel belongs to
     * this fragment alone.
     */
    val mainViewModel by activityViewModels<MainViewModel>()
    val myAccountViewModel by viewModels<MyAccountViewModel>()

    // Wishlist
    lateinit var wishListAdapter: WishListAdapter
    /**
     * Holds the wish list collector so a repeat of bindUserAccount can cancel the old one before
     * starting another, and so onDestroyView can stop it, since it runs in the fragment's
     * lifecycleScope rather than the view's.
     */
    private var loadJob: Job? = null

    @Inject
    lateinit var productImpressionTrackingManager: ProductListTracker

    /**
     * Assigned in onCreateView; being lateinit, any access before the first view is built throws.
     */
    lateinit var binding: FragmentMyAccountBinding

    /**
     * Written by the selectedCountry flow collector, a dropdown pick, changeCountry or
     * resetCountrySelection; the readers throw if none of these has run yet.
     */
    lateinit var selectedCountry: CountryUiState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The result bundle is ignored: bindUserAccount rereads the stored user, so the result
        // only triggers a redraw. Registering in onCreate keeps the listener across view rebuilds.
        setFragmentResultListener("user_login") { _, _ ->
            bindUserAccount()
        }
        // The adapter is built once per fragment instance with the price settings read here, so
        // later config changes reach it only through a new fragment.
        val currency = myAccountViewModel.configRepository.getCurrency()
        val priceDecimals = myAccountViewModel.configRepository.getPriceDecimals()
        val priceFormat = myAccountViewModel.configRepository.getPriceFormat()
        wishListAdapter = WishListAdapter(currency, priceDecimals, priceFormat, WishListDiffCallback())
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
        // Stops the wish list collector, which belongs to the fragment's lifecycleScope and would
        // otherwise outlive this view and keep submitting to the adapter.
        loadJob?.cancel()
    }

    companion object {
        /**
         * User ids at or below this value count as no signed-in user in bindUserAccount.
         */
        private const val defaultIndex = 0
    }

    override fun onResume() {
        // Impression tracking starts on every resume and stops in onStop, so it covers only the
        // time the screen is visible; super.onResume runs last, after the switch and bottom bar
        // are updated.
        productImpressionTrackingManager.startTracking()
        // Keep the switch in sync with the system notification setting
        val notificationsEnabled =
            NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
        // The switch only mirrors the system setting. Rereading it on every resume picks up
        // changes made in the system settings that the switch's click opens, and keeps
        // PushNotificationManager in step.
        binding.switchPushNotificationDescription.isChecked = notificationsEnabled
        PushNotificationManager.getInstance()
            .updateNotificationStatus(requireContext(), notificationsEnabled)
        val bottomNavigationView =
            requireActivity().findViewById<BottomNavigationView>(R.id.bottom_navigation)
        // Forces the bottom navigation visible each time this screen resumes; the safe call does
        // nothing if the activity has no view with that id.
        bottomNavigationView?.visibility = View.VISIBLE
        super.onResume()
    }

    override fun onStop() {
        productImpressionTrackingManager.stopTracking()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Empties the tracker's product record each time a view is built, so its record starts
        // empty for this view.
        productImpressionTrackingManager.trackedProducts.clear()

        // Every label here is set by key through mainViewModel.getLocalizedString; the terms row
        // and the greeting below use Android string resources instead.
        binding.viewSignOut.textSignInAccount.text =
            mainViewModel.getLocalizedString(requireContext(), StringKeys.registerSigninDescription)
        binding.viewSignOut.textMyAccount.text =
            mainViewModel.getLocalizedString(requireContext(), StringKeys.myAccountTitle)
        binding.viewSignOut.buttonRegister.text =
            mainViewModel.getLocalizedString(requireContext(), StringKeys.register)
        binding.viewSignOut.buttonSignIn.text =
            mainViewModel.getLocalizedString(requireContext(), StringKeys.signIn)
        binding.textOrderReturn.text =
            mainViewModel.getLocalizedString(requireContext(), StringKeys.ordersAndReturns)
        binding.textPersonalDetails.text =
            mainViewModel.getLocalizedString(requireContext(), StringKeys.personalDetails)
        binding.textPreference.text =
            mainViewModel.getLocalizedString(requireContext(), StringKeys.preferences)
        binding.selectGender.text =
            mainViewModel.getLocalizedString(requireContext(), StringKeys.selectGender)
        binding.myLocation.text =
            mainViewModel.getLocalizedString(requireContext(), StringKeys.myLocation)
        binding.chooseLanguage.text =
            mainViewModel.getLocalizedString(requireContext(), StringKeys.chooseLanguage)
        binding.pushNotification.text =
            mainViewModel.getLocalizedString(requireContext(), StringKeys.pushNotification)
        binding.switchPushNotificationDescription.text =
            mainViewModel.getLocalizedString(requireContext(), StringKeys.pushNotificationDescription)
        binding.informationHelp.text =
            mainViewModel.getLocalizedString(requireContext(), StringKeys.informationHelp)

        binding.textFaqs.text =
            mainViewModel.getLocalizedString(requireContext(), StringKeys.faqs)
        binding.textService.text =
            mainViewModel.getLocalizedString(requireContext(), StringKeys.service)
        binding.textAboutUs.text =
            mainViewModel.getLocalizedString(requireContext(), StringKeys.aboutUs)
        binding.textPrivacyPolicy.text =
            mainViewModel.getLocalizedString(requireContext(), StringKeys.privacyPolicy)
        binding.textAccountCredit.text =
            mainViewModel.getLocalizedString(requireContext(), StringKeys.accountCredit)

        // Runs before the language, country and navigation wiring; it chooses the signed-in or
        // guest layout and, for a signed-in user, starts the wish list load.
        bindUserAccount()

        val config = myAccountViewModel.configRepository.getAppConfig().config
        val languageList: HashMap<String, Language> = config.languages

        // Each store-localized entry becomes a (display name, code) pair, the name taken from the
        // app config's languages. The !! makes a code missing from that map throw here. Example:
        // entries en and ar, both in config, give two pairs.
        var localizedInfoList = myAccountViewModel.configRepository.getStoreConfig().localizedInfo
        val languages = localizedInfoList.map {
            Pair(languageList[it.languageCode]!!.name, it.languageCode)
        }
        // The picker appears only for two or more languages; with one or none, chooseLanguage
        // keeps its layout visibility and no adapter is attached.
        if (languages.isNotEmpty() && languages.size > 1) {
            binding.chooseLanguage.visibility = View.VISIBLE
            val languagesRecyclerView = binding.languages
            val linearLayoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            languagesRecyclerView.layoutManager = linearLayoutManager

            languagesRecyclerView.setHasFixedSize(true)

            // language is captured once, so the adapter marks the code saved when the view was
            // built, and the callback ignores taps on that same code.
            val language = myAccountViewModel.configRepository.userPreferences.getLanguageCode()
            languagesRecyclerView.adapter =
                LanguageAdapter(language, languages) { selectedLanguage ->
                    if (selectedLanguage.second != language) {
                        // The language dialog asks first; its Yes hands the code to handleMessage.
                        app.dispatch.DispatchLambda(10, language, this)(selectedLanguage.second)
                    }
                }
        }

        // Both observers are bound to the view's lifecycle, so they detach with the view and are
        // attached again by the next one.
        myAccountViewModel.isLoading.observe(viewLifecycleOwner) {
            binding.progressBar.isVisible = it
        }
        // The saved language applies from the activity's start, so the app restarts in it.
        myAccountViewModel.languageChanged.observe(viewLifecycleOwner) {
            com.garnelia.levelshoes.ui.MainActivity.restart(requireContext())
            requireActivity().finishAffinity()
        }
        // The collector runs in the view's lifecycle scope, so it stops with the view and each new
        // view collects afresh; it and the dropdown callback both write selectedCountry.
        binding.countryDropdown.setCountries(myAccountViewModel.countries)
        viewLifecycleOwner.lifecycleScope.launch {
            myAccountViewModel.selectedCountry.collect { country ->
                selectedCountry = country
                showSelectedCountry()
            }
        }
        // The new selection is kept locally; once confirmed, the app restarts in its store.
        binding.countryDropdown.onCountrySelected = { countryUiState ->
            selectedCountry = countryUiState
            showSelectedCountry()
            app.account.MyAccountActions(this, 3)(countryUiState)
        }
        // Tapping the switch opens this app's system notification settings rather than changing
        // anything itself; onResume then resets the switch from the real setting.
        binding.switchPushNotificationDescription.setOnClickListener {
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
            startActivity(intent)
        }
        // pendingAccountAction lets another screen ask this one to open sign-in or register. For a
        // guest, a matching id schedules the button click and clears the request, while an id
        // matching neither stays in place. For a signed-in user any request is dropped.
        if (mainViewModel.pendingAccountAction.isNotBlank()) {
            if (mainViewModel.isGuestUser()) {
                val pendingAction = mainViewModel.pendingAccountAction

                if (pendingAction == GenderType.TYPE_LOGIN.id) {
                    // launchWhenStarted delays the click until the fragment is started, so its
                    // navigation does not run during view creation; the click also runs the
                    // button's own tracking.
                    lifecycleScope.launchWhenStarted {
                        binding.viewSignOut.buttonSignIn.performClick()
                    }
                    mainViewModel.pendingAccountAction = ""
                } else if (pendingAction == GenderType.TYPE_REGISTER.id) {
                    lifecycleScope.launchWhenStarted {
                        binding.viewSignOut.buttonRegister.performClick()
                    }
                    mainViewModel.pendingAccountAction = ""
                }
            } else {
                mainViewModel.pendingAccountAction = ""
            }

        }

        // The whole signed-in header opens personal details, the same destination as the personal
        // details row.
        binding.viewSignIn.root.setOnClickListener {
            trackMyAccount()
            findNavController().navigate(
                MyAccountFragmentDirections.actionMyAccountFragmentToPersonalDetailsFragment()
            )
        }

        binding.viewSignOut.buttonSignIn.setOnClickListener {
            trackUserProfile()
            // Sign-in logs the user-profile event instead of the my-account view event that the
            // other rows log.
            findNavController().navigate(R.id.loginFragment)
        }

        // Register opens the muse account screen with false; the loyalty card for non-members
        // opens the same screen with true.
        binding.viewSignOut.buttonRegister.setOnClickListener {
            findNavController().navigate(
                MyAccountFragmentDirections.actionMyAccountFragmentToAccountMuseFragment(
                    false
                )
            )

        }

        // Outside a muse region the service row and its divider are hidden and get no click
        // listener.
        if (myAccountViewModel.configRepository.isMuseRegion()) {
            binding.textService.setOnClickListener {
                trackMyAccount()
                findNavController().navigate(
                    MyAccountFragmentDirections.actionMyAccountFragmentToServiceFragment()
                )

            }
        } else {
            binding.textService.visibility = View.GONE
            binding.viewService.visibility = View.GONE

        }
        binding.textFaqs.setOnClickListener {
            trackMyAccount()
            findNavController().navigate(
                MyAccountFragmentDirections.actionMyAccountFragmentToFaqsFragment()
            )

        }
        binding.textAboutUs.setOnClickListener {
            trackMyAccount()
            findNavController().navigate(
                MyAccountFragmentDirections.actionMyAccountFragmentToAboutUsFragment()
            )

        }
        binding.textNeedHelp.setOnClickListener {
            trackMyAccount()
            findNavController().navigate(MyAccountFragmentDirections.actionMyAccountFragmentToHelpAndSupportFragment())

        }
        binding.textPersonalShopping.setOnClickListener {
            trackMyAccount()
            findNavController().navigate(
                MyAccountFragmentDirections.actionMyAccountFragmentToPersonalShoppingFragment()
            )

        }

        // isMuseLoyaltyProgramMe holds the CCPA-region check, and only it decides whether the CCPA
        // privacy row and its divider show; the row's listener is set either way, but a gone view
        // gets no taps.
        val isMuseLoyaltyProgramMe = myAccountViewModel.configRepository.isCcpaRegion()

        binding.textCCPAPrivacyPolicy.apply {
            visibility = if (isMuseLoyaltyProgramMe) View.VISIBLE else View.GONE
        }
        binding.viewCCPAPrivacyPolicy.apply {
            visibility = if (isMuseLoyaltyProgramMe) View.VISIBLE else View.GONE
        }

        binding.textCCPAPrivacyPolicy.setOnClickListener {
            trackMyAccount()
            findNavController().navigate(MyAccountFragmentDirections.actionMyAccountFragmentToCcpaFragment())

        }
        binding.textPrivacyPolicy.setOnClickListener {
            trackMyAccount()
            val request =
                MyAccountFragmentDirections.actionMyAccountFragmentToPrivacyPolicyFragment()
            findNavController().navigate(request)

        }
        // The CCPA-region check picks both the label and the destination of the always-visible
        // terms row: terms of use in that region, the general terms elsewhere. The sale-terms row
        // exists only in that region.
        val termsConditionsVisible = myAccountViewModel.configRepository.isCcpaRegion()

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

        binding.textTermCondition.setOnClickListener {
            trackMyAccount()

            if (termsConditionsVisible) {
                findNavController().navigate(
                    MyAccountFragmentDirections.actionMyAccountFragmentToMuseTermsConditionFragment()
                )
            } else {
                findNavController().navigate(
                    MyAccountFragmentDirections.actionMyAccountFragmentToTermsAndConditionFragment()
                )
            }
        }

        binding.textTermsConditionsSale.apply {
            visibility = if (termsConditionsVisible) View.VISIBLE else View.GONE
        }

        binding.viewTermsConditionsSale.apply {
            visibility = if (termsConditionsVisible) View.VISIBLE else View.GONE
        }

        binding.textTermsConditionsSale.setOnClickListener {
            trackMyAccount()

            findNavController().navigate(
                MyAccountFragmentDirections
                    .actionMyAccountFragmentToMuseSalesPromotionTermsAndConditionsFragment()
            )
        }
    }

    /** Makes this country the user's, then switches the app to its store. */
    /** Switches the app to the language code the language dialog confirmed. */
    fun handleMessage(languageCode: String) = myAccountViewModel.changeLanguage(languageCode)

    /**
     * Shows the new country at once, then launches the rest of the change in the fragment's
     * lifecycleScope, so that work is tied to the fragment rather than to its current view.
     */
    fun changeCountry(country: CountryUiState) {
        selectedCountry = country
        showSelectedCountry()
        lifecycleScope.launch(block = app.account.MyAccountCountrySelectCoroutine(this@MyAccountFragment, country))
    }

    /** Shows the country in use again after a change was turned down. */
    fun resetCountrySelection() {
        // Takes the flow's current value, the country in use, overwriting any pick that was not
        // applied.
        selectedCountry = myAccountViewModel.selectedCountry.value
        showSelectedCountry()
    }

    /** Brings the wish list back to its first product once a new list is shown. */
    fun onWishListSubmitted() {
        binding.viewWishList.recyclerViewWishList.scrollToPosition(0)
    }

    /**
     * Shows the local selectedCountry, which may be a pick not yet saved; it throws if
     * selectedCountry was never assigned.
     */
    fun showSelectedCountry() {
        binding.countryDropdown.setSelectedCountry(selectedCountry.code, selectedCountry.name)
    }

    /**
     * Saves the country last picked (or last emitted by the selectedCountry flow) as the user's
     * country, id and name in two calls as the dropdown does.
     */
    fun applySelectedCountry() {
        myAccountViewModel.saveCountryId(selectedCountry.code)
        myAccountViewModel.saveCountryName(selectedCountry.name)
    }

    /**
     * Reads the language and country name from user preferences, and the country code, city, zone
     * and city name from the main view model, at the moment of each tap. It then logs a my-account
     * view event, used before most navigations and on a gender choice.
     */
    private fun trackMyAccount() {
        val languageCode = myAccountViewModel.configRepository.userPreferences.getLanguageCode()
        val selectedCountry = myAccountViewModel.configRepository.userPreferences.getSelectedCountry()
        val countryName = selectedCountry?.name
        val countryCode = mainViewModel.getSelectedCountryCode()
        val cityID = mainViewModel.getSelectedCityId()
        val zoneID = mainViewModel.preferencesRepository.getZoneId()
        val cityName = AppUtils.getCityName(mainViewModel.getSelectedCity())

        EcommerceAnalytics.logMyAccountView(
            languageCode = languageCode,
            countryName = countryName,
            countryId = countryCode,
            cityId = cityID,
            zoneId = zoneID,
            cityName = cityName
        )
    }

    /**
     * Passes the stored user as read (nullable, as bindUserAccount treats it) with names and
     * location from the main view model; it runs only from the sign-in button's click.
     */
    private fun trackUserProfile() {
        val userDetail = myAccountViewModel.userRepository.userStore.getLoggedInUser()
        val firstName = mainViewModel.getFirstName()
        val lastName = mainViewModel.getLastName()
        val selectedCountry = mainViewModel.getSelectedCountry()
        val selectedCountryName = selectedCountry?.name
        val selectedCountryCode = mainViewModel.getSelectedCountryCode()
        val selectedCityCode = mainViewModel.getSelectedCityId()
        val selectedZoneCode = mainViewModel.preferencesRepository.getZoneId()
        val selectedCityName = AppUtils.getCityName(mainViewModel.getSelectedCity())
        AnalyticsEvents.logUserProfile(
            userDetail,
            firstName = firstName,
            lastName = lastName,
            countryName = selectedCountryName,
            countryId = selectedCountryCode,
            cityId = selectedCityCode,
            zoneId = selectedZoneCode,
            cityName = selectedCityName
        )

    }

    /**
     * Switches the header and option groups between the two states; the guest path also clears the
     * view model's wish list, so any caller showing the guest layout drops a loaded list too.
     */
    private fun showLoggedInState(isLoggedIn: Boolean) {
        if (isLoggedIn) {
            binding.viewSignIn.root.visibility = View.VISIBLE
            binding.viewSignOut.root.visibility = View.GONE
            binding.groupGuestUserOption.visibility = View.GONE
            binding.groupLogInUserOption.visibility = View.VISIBLE
            setMuseLoyaltyVisible(true)

        } else {
            binding.viewSignIn.root.visibility = View.GONE
            binding.viewSignOut.root.visibility = View.VISIBLE
            binding.groupGuestUserOption.visibility = View.VISIBLE
            binding.groupLogInUserOption.visibility = View.GONE
            setMuseLoyaltyVisible(false)
            myAccountViewModel.clearWishList()
        }
    }

    private fun setMuseLoyaltyVisible(isVisible: Boolean) {
        binding.viewMuseLoyalty.root.isVisible = isVisible
    }

    /**
     * A stored user with a non-null id above defaultIndex counts as signed in: id 5 gives the
     * signed-in layout, while id 0 or a null user gives the guest layout. Each call sets every
     * listener again and, when signed in, relaunches the wish list collector, so repeated calls
     * still leave one collector.
     */
    private fun bindUserAccount() {
        val userInfo = myAccountViewModel.userRepository.userStore.getLoggedInUser()
        if (userInfo?.id != null && userInfo.id > defaultIndex) {
            showLoggedInState(true)
            val email = userInfo.email
            setUserEmail(email)

            // A missing first name leaves the greeting as the hello text plus a trailing space.
            val userName = userInfo.firstname ?: ""
            binding.viewSignIn.textUserName.text = getString(R.string.hello) + " " + userName

            binding.textPersonalDetails.setOnClickListener {
                trackMyAccount()
                findNavController().navigate(
                    MyAccountFragmentDirections.actionMyAccountFragmentToPersonalDetailsFragment()
                )
            }

            binding.textPreference.setOnClickListener {
                trackMyAccount()
                findNavController().navigate(
                    MyAccountFragmentDirections.actionMyAccountFragmentToPreferencesFragment()
                )
            }

            binding.textOrderReturn.setOnClickListener {
                trackMyAccount()
                findNavController().navigate(
                    MyAccountFragmentDirections.actionMyAccountFragmentToOrdersFragment()
                )
            }

            // Account credit shows only when the key_store_credit_flag preference is true, the
            // user is not a guest, and the store is a muse or CCPA region; any other case hides
            // the row and its divider.
            val isEnable: Boolean =
                mainViewModel.preferencesRepository.preferences.sharedPreferences
                    .getBoolean("key_store_credit_flag", false)

            if (isEnable && !mainViewModel.isGuestUser()) {
                if (myAccountViewModel.configRepository.isMuseRegion() || myAccountViewModel.configRepository.isCcpaRegion()) {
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

            // The listener is set even when the row is gone; a gone view receives no taps.
            binding.textAccountCredit.setOnClickListener {
                trackMyAccount()
                findNavController().navigate(
                    MyAccountFragmentDirections.actionMyAccountFragmentToStoreCreditFragment()
                )
            }
            // My Wishlist
            wishListAdapter.onItemClicked = { item ->
                findNavController().navigate(
                    MyAccountFragmentDirections.actionMyAccountToPdpFragment(item.productSku)
                )
            }

            // When the item was removed from the wishlist
            wishListAdapter.onItemRemoved = { item, _ ->
                myAccountViewModel.removeFromWishlist(item)
            }

            // The adapter is attached only to a recycler that has none, so rebinding keeps the
            // current list and scroll position.
            if (binding.viewWishList.recyclerViewWishList.adapter == null) {
                binding.viewWishList.recyclerViewWishList.adapter = wishListAdapter
            }

            // Cancel-then-launch leaves exactly one collector submitting lists to the adapter,
            // however often this method runs; loadWishList then asks the view model for the
            // products.
            loadJob?.cancel()
            loadJob = lifecycleScope.launch {
                myAccountViewModel.wishListProducts.collect { products ->
                    wishListAdapter.submitList(products)
                }
            }
            myAccountViewModel.loadWishList()

            binding.viewWishList.buttonArrow.setOnClickListener {
                findNavController().navigate(MyAccountFragmentDirections.actionMyAccountFragmentToWishlistFragment())

            }

            // The empty wish list view sends the user to home; its second button only shows a
            // toast.
            binding.viewEmptyWishList.setOnPrimaryButtonClick {
                findNavController().navigate(R.id.navigation_homeFragment)

            }

            binding.viewEmptyWishList.setOnSecondaryButtonClick {
                Toast.makeText(
                    requireActivity(),
                    getString(R.string.toast_message_login_information),
                    Toast.LENGTH_SHORT
                ).show()
            }

            // The loyalty card shows only when the key_muse_firebase_flag preference is true and
            // the store is a muse region; otherwise it is hidden again, even though
            // showLoggedInState(true) just showed it.
            if (myAccountViewModel.featureFlagRepository.preferences.sharedPreferences.getBoolean("key_muse_firebase_flag", false)) {
                val isMuseRegion: Boolean = myAccountViewModel.configRepository.isMuseRegion()
                if (isMuseRegion) {
                    setMuseLoyaltyVisible(true)
                    binding.viewMuseLoyalty.root.setOnClickListener {
                        trackMyAccount()
                        // A member opens the member screen; the join screen is for the others.
                        if (myAccountViewModel.registerRepository.appCache.getUserInformation()?.extensionAttributes?.museDetail != null) {
                            // return@setOnClickListener ends the listener after this navigation,
                            // so a member never reaches the join screen below.
                            return@setOnClickListener findNavController().navigate(R.id.action_accountScreen_to_museFragment)
                        }
                        findNavController().navigate(
                            MyAccountFragmentDirections.actionMyAccountFragmentToAccountMuseFragment(
                                true
                            )
                        )

                    }
                } else {
                    setMuseLoyaltyVisible(false)
                }
            } else {
                setMuseLoyaltyVisible(false)
            }
            // Muse Progress
            if (myAccountViewModel.featureFlagRepository.preferences.sharedPreferences.getBoolean("key_muse_firebase_flag", false)) {
                val isMuseRegion: Boolean = myAccountViewModel.configRepository.isMuseRegion()
                if (isMuseRegion) {
                    // The cast needs the header image background to be a GradientDrawable; any
                    // other drawable type throws here.
                    val drawable =
                        binding.viewSignIn.image.background as GradientDrawable
                    val gson = Gson()
                    // museDetail is turned into text and parsed back as MuseDetail. When it is
                    // null, toString yields the text null, which Gson parses to null, so the
                    // non-member branch runs.
                    val museDetail: MuseDetail? = gson.fromJson(
                        userInfo.extensionAttributes?.museDetail.toString(), MuseDetail::class.java
                    )

                    if (museDetail != null) {
                        binding.viewSignIn.textUserEmail.visibility = View.GONE
                        binding.viewSignIn.textUserMusePoints.visibility = View.VISIBLE
                        binding.viewSignIn.textUserMuseTier.visibility = View.VISIBLE
                        // Both values go through formatPrice with the store's price decimals. The
                        // line reads points, two spaces, label, two spaces, then amount and
                        // currency in parentheses, e.g. P  label  (A C).
                        val amount = AppUtils.formatPrice(
                            museDetail.redeemableAmount.toDouble(),
                            myAccountViewModel.configRepository.getPriceDecimals()
                        )
                        val points = AppUtils.formatPrice(
                            museDetail.redeemablePoints.toDouble(),
                            myAccountViewModel.configRepository.getPriceDecimals()
                        )
                        val pointsLabel = getString(R.string.my_account_fragment_muse_points)
                        val currency = myAccountViewModel.configRepository.getCurrency()
                        val tierId = museDetail.tier
                        binding.viewSignIn.textUserMusePoints.text =
                            "$points" + "  " + "$pointsLabel" + "  " + "($amount " + "$currency" + ")"
                        binding.viewSignIn.textUserMuseTier.text = getString(
                            R.string.my_account_fragment_muse_your_tier
                        ) + ": " + getString(MuseColorTier.getMessageResIdFromId(tierId))

                        val context = requireContext()
                        // A tier id with no matching MuseColorTier falls back to grey for both the
                        // badge and the points text.
                        val museColor = MuseColorTier.values().find { it.id == tierId }?.color
                            ?: R.color.grey
                        val color = ContextCompat.getColor(context, museColor)
                        // With the email hidden, the header and its image are re-anchored to span
                        // from the name text to the points text.
                        val layoutParams =
                            binding.viewSignIn.root.layoutParams as ConstraintLayout.LayoutParams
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
                        // For a non-member the header spans from name to email and the badge
                        // returns to grey; only the root is re-anchored here, not the image.
                        binding.viewSignIn.textUserEmail.visibility = View.VISIBLE
                        binding.viewSignIn.textUserMusePoints.visibility = View.GONE
                        binding.viewSignIn.textUserMuseTier.visibility = View.GONE
                        setUserEmail(userInfo.email ?: "")
                        val rootLayoutParams =
                            binding.viewSignIn.root.layoutParams as ConstraintLayout.LayoutParams
                        rootLayoutParams.bottomToBottom = binding.viewSignIn.textUserEmail.id
                        rootLayoutParams.topToTop = binding.viewSignIn.textUserName.id
                        binding.viewSignIn.root.layoutParams = rootLayoutParams
                        drawable.setColor(ContextCompat.getColor(requireContext(), R.color.grey))

                    }
                } else {
                    // Outside a muse region the header spans name to email; the badge color is
                    // left as it was.
                    binding.viewSignIn.textUserEmail.visibility = View.VISIBLE
                    binding.viewSignIn.textUserMusePoints.visibility = View.GONE
                    binding.viewSignIn.textUserMuseTier.visibility = View.GONE
                    val email = userInfo.email
                    setUserEmail(email)

                    val layoutParams =
                        binding.viewSignIn.root.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.bottomToBottom = binding.viewSignIn.textUserEmail.id
                    layoutParams.topToTop = binding.viewSignIn.textUserName.id
                    binding.viewSignIn.root.layoutParams = layoutParams

                }
            } else {
                // With the flag off, the header shows the email and spans name to email, the same
                // layout as outside a muse region.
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
            // A guest gets the stored gender preselected; picking another saves it, resets the
            // home tab choice and logs a my-account view. The wish list is then hidden.
            val getGender = myAccountViewModel.configRepository.userPreferences.getGender()
            binding.selectGenderCustomView.selectGender(getGender)
            binding.selectGenderCustomView.onCategorySelected = {
                myAccountViewModel.configRepository.saveGender(it)
                // The chosen gender, not a home tab chosen before it, picks the home's tab.
                mainViewModel.currentTabIndex = -1
                trackMyAccount()
            }
            hideWishList()
        }
    }

    private fun setUserEmail(email: String?) {
        binding.viewSignIn.textUserEmail.text = email
    }

    /** Rebuilds the account section from the stored user, as after a login. */
    fun refreshAccount() = bindUserAccount()

    /** Loads the account and the wish list again. */
    fun reloadData() {
        // loadWishList runs first whatever the user state. refreshAccount then either relaunches
        // collection and loads again for a signed-in user, or clears and hides the list for a
        // guest.
        myAccountViewModel.loadWishList()
        refreshAccount()
    }

    /** Shows the selected country and the signed-in state again. */
    fun updateViews() {
        // Uses mainViewModel.isLoggedIn, not the stored user id that bindUserAccount checks, and
        // redoes only visibility, not listeners or the wish list; selectedCountry must already be
        // set.
        showSelectedCountry()
        showLoggedInState(mainViewModel.isLoggedIn())
    }

    /**
     * Hides both the filled and the empty wish list views and gives the adapter an empty list, so
     * no stale products remain if the list is shown again.
     */
    fun hideWishList() {
        binding.viewEmptyWishList.visibility = View.GONE
        binding.viewWishList.root.visibility = View.GONE
        wishListAdapter.submitList(emptyList())
    }
}
