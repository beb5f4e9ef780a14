/*
 * Shows the checkout step where the shopper picks home delivery or collection, and reports the
 * next step by setting navigationEvent on the shared CheckOutInteractionViewModel. onCreateView
 * inflates the binding, and onViewCreated then fills in localized texts, resets the delivery
 * selection, wires the buttons, shows the default shipping address and decides which options to
 * show. The cart's items are compared with the popup data from CheckOutViewModel, and the result
 * is stored as isKsaPopupCart for other screens and for hideOptionalViews. The three view models
 * are scoped to the activity, so this state is shared with the other checkout fragments.
 */
package com.garnelia.levelshoes.ui.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import analytics.Tracker
import base.BaseFragment
import base.EnabledCountriesCallback
import com.garnelia.levelshoes.databinding.FragmentDeliveryMethodBinding
import com.garnelia.levelshoes.ui.MainViewModel
import com.levelshoes.R
import ea.g_2
import util.StringKeys
import util.formatAddress
import java.util.Locale

class CheckOutDeliveryMethodFragment : BaseFragment() {

    /**
     * Scoped to the activity, so it holds the same cart, user and store data as the other checkout
     * fragments.
     */
    private val checkOutViewModel: CheckOutViewModel by activityViewModels()

    private val checkOutInteractionViewModel: CheckOutInteractionViewModel by activityViewModels()

    private val mainViewModel by activityViewModels<MainViewModel>()

    /**
     * Assigned in onCreateView, so any method that touches views must run after it.
     */
    private lateinit var binding: FragmentDeliveryMethodBinding

    /**
     * Set to true only when delivery options are restricted and the collection views are hidden.
     */
    private var collapsed = false


    companion object {
        const val DEFAULT_VALUE = 0
    }

    fun hideOptionalViews() {
        // onViewCreated sets isKsaPopupCart just before calling this, so a popup cart always keeps
        // its collection option.
        if (!checkOutInteractionViewModel.isKsaPopupCart) {
            binding.collectionTitle.visibility = View.GONE
            binding.collectionIcon.visibility = View.GONE
            binding.collectionDescription.visibility = View.GONE
            binding.collectionInfo.visibility = View.GONE
            binding.collectionLayout.visibility = View.GONE
            binding.collectionRadio.visibility = View.GONE
        }
    }

    /**
     * Hides every home delivery view, leaving collection as the only choice shown for a popup
     * cart.
     */
    fun hideSummaryViews() {
        binding.homeDeliveryLayout.visibility = View.GONE
        binding.homeDeliveryIcon.visibility = View.GONE
        binding.homeDeliveryAddress.visibility = View.GONE
        binding.homeDeliveryDescription.visibility = View.GONE
        binding.homeDeliveryTitle.visibility = View.GONE
        binding.homeDeliveryDivider.visibility = View.GONE
        binding.homeDeliveryRadio.visibility = View.GONE
        binding.homeDeliveryLayout.visibility = View.GONE
    }

    fun setupButtons() {
        binding.continueButton.setOnClickListener {
            checkOutInteractionViewModel.navigationEvent.value = CheckOutNavigationStep.PAYMENT
        }

        // This runs before the popup and restriction checks in onViewCreated, which can hide the
        // collection description again afterwards.
        binding.collectionInfo.visibility = View.GONE

        binding.collectionDescription.visibility = View.VISIBLE
    }

    fun setupViewModelObservers() {
        // Clears any earlier choice each time the view is created, so returning to this step
        // starts with nothing selected.
        checkOutInteractionViewModel.apply {
            selectedDeliveryMethod.value = null
            isDeliveryMethodSelected.value = false
            navigationEvent.value = null
        }

        binding.closeButton.setOnClickListener {
            checkOutInteractionViewModel.navigationEvent.value = CheckOutNavigationStep.EXIT
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_delivery_method, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The generic texts are set first, and the store checks below replace them for the two
        // listed store codes.
        binding.toolbar.setTitle(mainViewModel.getLocalizedString(requireContext(), StringKeys.deliveryMethodTitle))
        binding.homeDeliveryDescription.text = mainViewModel.getLocalizedString(requireContext(), StringKeys.homeDeliveryDescription)
        binding.collectionDescription.text = mainViewModel.getLocalizedString(requireContext(), StringKeys.collectionDescription)
        binding.homeDeliveryTitle.text = mainViewModel.getLocalizedString(requireContext(), StringKeys.homeDeliveryTitle)
        binding.collectionTitle.text = mainViewModel.getLocalizedString(requireContext(), StringKeys.collectionTitle)
        // Uppercasing makes the match case-insensitive, so a store code of "ae" also picks the UAE
        // texts; any other code keeps the generic texts.
        if (checkOutViewModel.getStoreCode().uppercase(Locale.getDefault()) == "AE") {
            binding.homeDeliveryDescription.text = mainViewModel.getLocalizedString(requireContext(), StringKeys.homeDeliveryDescriptionUae)
            binding.collectionDescription.text = mainViewModel.getLocalizedString(requireContext(), StringKeys.collectionDescriptionUae)
            binding.homeDeliveryTitle.text = mainViewModel.getLocalizedString(requireContext(), StringKeys.homeDeliveryTitleUae)
            binding.collectionTitle.text = mainViewModel.getLocalizedString(requireContext(), StringKeys.collectionTitleUae)
        } else if (checkOutViewModel.getStoreCode().uppercase(Locale.getDefault()) == "SA") {
            binding.homeDeliveryDescription.text = mainViewModel.getLocalizedString(requireContext(), StringKeys.homeDeliveryDescriptionKsa)
            binding.collectionDescription.text = mainViewModel.getLocalizedString(requireContext(), StringKeys.collectionDescriptionKsa)
            binding.homeDeliveryTitle.text = mainViewModel.getLocalizedString(requireContext(), StringKeys.homeDeliveryTitleKsa)
            binding.collectionTitle.text = mainViewModel.getLocalizedString(requireContext(), StringKeys.collectionTitleKsa)
        }
        binding.toolbar.setOnLeftIconClick {
            checkOutInteractionViewModel.navigationEvent.value = CheckOutNavigationStep.CART
        }

        // postValue can be called from any thread, so the registered callback can request EXIT
        // without running on the main thread.
        Tracker.getInstance().getDispatcher().register {
            checkOutInteractionViewModel.navigationEvent.postValue(CheckOutNavigationStep.EXIT)
        }
        Tracker.getInstance().flush()

        setupViewModelObservers()
        setupButtons()

        // Clears the loading flag on every address emission; the observer is tied to the view's
        // lifecycle and stops when the view is destroyed.
        checkOutViewModel.addressLiveData.observe(viewLifecycleOwner, {
            checkOutViewModel.isAddressesLoading = false
        })

        // Only checked for null; the address shown below is the user's default shipping address
        // from the user response, not this value.
        val billingAddress = checkOutInteractionViewModel.selectedAddress
        if (billingAddress != null) {
            // Show the user's default shipping address, if it can be found
            checkOutViewModel.getUserResponse()?.let { userResponse ->
                userResponse.addresses?.let { addresses ->
                    val address =
                        addresses.find { it.id == userResponse.defaultShipping?.toLong() }
                    // If no address matches the default shipping id, the views keep their current
                    // visibility and no address text is set.
                    address?.let {
                        binding.homeDeliveryDescription.visibility = View.GONE
                        binding.homeDeliveryAddress.visibility = View.VISIBLE
                        binding.homeDeliveryAddress.text = formatAddress(requireContext(), it)
                    }
                }
            }
        } else {
            binding.homeDeliveryDescription.visibility = View.VISIBLE
            binding.homeDeliveryAddress.visibility = View.GONE
        }

        try {
            // Any exception thrown while building this call chain or registering
            // EnabledCountriesCallback is printed and ignored, so the screen still loads.
            g_2.a().b("configuration").c("android").c("Delivery Types").c("Click and collect").c("Enabled countries")
                .b(EnabledCountriesCallback(this))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Number of cart items whose popup identifier is listed in the popup data
        val ksaCartItemCount = checkOutViewModel.cartTotal?.items?.let { items ->
            if (items.isNotEmpty()) {
                // An item counts only when its popup identifier is a key in the popup data. For
                // example, with three items of which two have listed identifiers, the count is 2.
                items.count {
                    val popUpIdentifier = it.extensionAttributes?.popUpIdentifier
                    val ksaPopupData = checkOutViewModel.getKsaPopupData()
                    ksaPopupData != null && popUpIdentifier != null && ksaPopupData.containsKey(popUpIdentifier)
                }
            } else 0
        } ?: 0

        var isKsaPopup = false
        checkOutViewModel.cartTotal?.let {
            // The cart counts as a popup cart only when every item matched. Three matches out of
            // three items give true, while two out of three give false.
            if (ksaCartItemCount == it.items?.size) {
                isKsaPopup = true
            }
        }

        checkOutInteractionViewModel.isKsaPopupCart = isKsaPopup
        // A popup cart shows only collection, while a restricted cart shows only home delivery;
        // otherwise both options stay as set above.
        if (isKsaPopup) {
            checkOutInteractionViewModel.isKsaPopupCart = true
            hideSummaryViews()
            showOptionalViews()
        } else if (checkOutInteractionViewModel.restrictDeliveryOptions) {
            hideOptionalViews()
            collapsed = true
        }
    }

    /**
     * collectionInfo is left out, so it stays hidden as set in setupButtons.
     */
    fun showOptionalViews() {
        binding.collectionTitle.visibility = View.VISIBLE
        binding.collectionIcon.visibility = View.VISIBLE
        binding.collectionDescription.visibility = View.VISIBLE
        binding.collectionLayout.visibility = View.VISIBLE
        binding.collectionRadio.visibility = View.VISIBLE
    }
}
