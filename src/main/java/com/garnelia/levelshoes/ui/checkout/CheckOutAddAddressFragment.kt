/*
 * Hosts a two-page pager for checkout addresses: page 0 for shipping and page 1 for billing, with
 * matching tabs. onCreate copies the fragment arguments into the view models: the default-address
 * flag, the billing edit mode and a saved address that j_2().b builds from the "address" string.
 * onViewCreated decides which page the saved address pre-fills, creates the AddressPagerAdapter
 * only when the cart total exists, and wires the tabs, the toolbar and the tab fonts.
 * buildCustomerRequest reads the adapter, so it can run only after onViewCreated has assigned it.
 */
package com.garnelia.levelshoes.ui.checkout

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import c0.g_2
import checkoutaddress.AddressPagerAdapter
import checkoutaddress.BaseFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.garnelia.levelshoes.data.models.Address
import com.garnelia.levelshoes.data.models.CustomAttributes
import com.garnelia.levelshoes.data.models.CustomerRequest
import com.garnelia.levelshoes.data.models.CustomerValues
import com.garnelia.levelshoes.data.models.LogInUserResponse
import com.garnelia.levelshoes.ui.MainViewModel
import com.garnelia.levelshoes.ui.home.myaccount.AddNewAddressViewModel
import com.levelshoes.R
import databinding.FragmentCheckOutAddAddressBinding
import kh.a_2
import localization.TranslationKey
import pb.j_2

/**
 * The checkout, main and interaction view models are activity-scoped and shared with other
 * screens. AddNewAddressViewModel is scoped to this fragment, so its billing edit mode flag is set
 * fresh for each instance.
 */
class CheckOutAddAddressFragment : BaseFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    lateinit var binding: FragmentCheckOutAddAddressBinding
    private val checkOutViewModelDelegate by activityViewModels<CheckOutViewModel>()
    private val addNewAddressViewModelDelegate by viewModels<AddNewAddressViewModel>()
    private val mainViewModelDelegate by activityViewModels<MainViewModel>()
    private val interactionViewModelDelegate by activityViewModels<CheckOutInteractionViewModel>()
    val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {}
    /**
     * Updated by the tab listener and then used to pick which tab gets which font.
     */
    var selectedTab: TabLayout.Tab? = null
    /**
     * Assigned in onViewCreated only when cartTotal is non-null, which is why the
     * useShippingForBilling observer checks isInitialized first.
     */
    lateinit var adapter: AddressPagerAdapter

    /**
     * Copies the logged-in user's name, prefix, email, gender and addresses into a new
     * CustomerValues. The website and store ids come from the configuration repository, converted
     * to Long. With no logged-in user, the request carries an empty CustomerValues.
     */
    fun buildCustomerRequest(): CustomerRequest {

        val customerRequest = CustomerRequest()


        val customRequest: LogInUserResponse? = getAddNewAddressViewModel().getLoggedInUser()
        val newCustomerRequest = CustomerValues()
        if (customRequest != null) {
            newCustomerRequest.apply {
                firstname = customRequest.firstname
                lastname = customRequest.lastname
                prefix = customRequest.prefix
                email = customRequest.email
                websiteId = getAddNewAddressViewModel().configurationRepository.getWebsiteId().toLong()
                storeId = getAddNewAddressViewModel().configurationRepository.getStoreId().toLong()
                gender = customRequest.gender
                addresses = customRequest.addresses

                // A null address list becomes an empty mutable list, so the request always carries
                // a list once a user exists.
                if (addresses == null) {
                    addresses = mutableListOf()
                }
            }
        }


        // Only the first custom attribute with code "telephone" is used.
        val mobileNumber = customRequest?.customAttributes?.firstOrNull {
            it.attributeCode == "telephone"
        }?.value


        if (mobileNumber != null) {
            val mobileNumber = customRequest?.customAttributes?.firstOrNull {
                it.attributeCode == "telephone"
            }?.value

            // The phone number is sent under "primary_telephone", and this one-item list replaces
            // the copied custom attributes.
            newCustomerRequest.customAttributes =
                listOf(CustomAttributes("primary_telephone", mobileNumber))
        }

        // This changes the addresses of the object returned by getLoggedInUser, not the copy being
        // built.
        if (customRequest != null && customRequest.addresses == null) {
            customRequest.addresses = mutableListOf()

        }

        customerRequest.customer = newCustomerRequest

        // The shipping page always receives the request through i. The adapter must already be
        // initialized here.
        adapter.shippingRequest.i(customerRequest)
        // The billing page gets the same customer data when requested or while editing the billing address
        if (getCheckOutInteractionViewModel().useShippingForBilling.value == true || getAddNewAddressViewModel().isBillingAddressEditMode) {
            adapter.billingRequest.i(customerRequest)
        }

        return customerRequest
    }

    fun getMainViewModel() = mainViewModelDelegate
    fun getAddNewAddressViewModel() = addNewAddressViewModelDelegate
    fun getCheckOutInteractionViewModel() = interactionViewModelDelegate
    fun getCheckOutViewModel() = checkOutViewModelDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the arguments or the key are missing, the defaults apply: shipping is true and
        // billing edit mode is false.
        getCheckOutViewModel().useDefaultAddress =
            arguments?.getBoolean("arg_is_shipping_address", true) ?: true
        getAddNewAddressViewModel().isBillingAddressEditMode =
            arguments?.getBoolean("arg_is_billing_address_edit_mode", false) ?: false

        // When no "address" argument exists, an empty string is passed to j_2().b.
        getCheckOutViewModel().savedAddress =
            j_2().b(
                Address::class.java,
                arguments?.getString("address", "")
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflated binding is cast to the generated binding class for
        // fragment_check_out_add_address.
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.fragment_check_out_add_address,
            container,
            false,
            null
        ) as FragmentCheckOutAddAddressBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isAdded) {
            getCheckOutInteractionViewModel().showBackIcon.value = false
            // Swiping is disabled, so pages change only through the tabs or setCurrentItem.
            binding.viewPager.isUserInputEnabled = false
            var shippingAddress: Address? = null
            var billingAddress: Address? = null


            if (getCheckOutViewModel().savedAddress != null) {
                // A saved address matching the user's default billing address is edited as the billing address
                if (getCheckOutViewModel().savedAddress?.id?.toLong() ==
                    getCheckOutViewModel().getUserResponse()?.defaultBilling?.toLong()
                ) {
                    billingAddress = getCheckOutViewModel().savedAddress
                    shippingAddress = getCheckOutViewModel().getCurrentAddress()
                } else {
                    shippingAddress = getCheckOutViewModel().savedAddress

                }

            }

            // The shipping page is disabled while the billing address is being edited.
            getCheckOutInteractionViewModel().shippingEnabled.value = !getAddNewAddressViewModel().isBillingAddressEditMode
            // Without a cart total, the a_2 call with shoppingBagScreen runs instead, and the
            // adapter stays uninitialized.
            getCheckOutViewModel().cartTotal?.let {
                adapter = AddressPagerAdapter(
                    this,
                    shippingAddress,
                    billingAddress,
                    getAddNewAddressViewModel().isBillingAddressEditMode
                )
                binding.viewPager.adapter = adapter
                // A limit of 2 keeps both pages alive, so their entered data survives tab
                // switches.
                binding.viewPager.offscreenPageLimit = 2
                TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                    tab.text = when (position) {
                        0 -> getMainViewModel().getLocalizedString(requireContext(), TranslationKey.SHIPPING_ADDRESS_TAB)
                        1 -> getMainViewModel().getLocalizedString(requireContext(), TranslationKey.BILLING_ADDRESS_TAB)
                        else -> null
                    }
                }.attach()
            } ?: a_2.e(this).k(R.id.shoppingBagScreen, false)

            if (getAddNewAddressViewModel().isBillingAddressEditMode) {
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(1), true)
                // The page change is posted so it runs after the pager has laid out its adapter
                // pages, and it jumps to page 1 without animation.
                binding.viewPager.post { binding.viewPager.setCurrentItem(1, false) }
            }
            // Whenever the flag becomes true, the request is rebuilt so the billing page receives
            // the same customer data.
            getCheckOutInteractionViewModel().useShippingForBilling.observe(viewLifecycleOwner, {
                if (it == true && ::adapter.isInitialized) {
                    buildCustomerRequest()
                }
            })
        }
        // The action button acts as a back press.
        binding.actionButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
        getCheckOutInteractionViewModel().showBackIcon.observe(viewLifecycleOwner, {
            // Back icon visibility follows showBackIcon, which is set to false only inside the
            // isAdded branch above.
            binding.toolbar.iv_left.visibility = if (it) View.VISIBLE else View.GONE
        })
        // The left toolbar icon returns the user to the shipping tab.
        binding.toolbar.setOnLeftIconClick { _, _ ->
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0), true)
        }

        // The tab titles are set again here; if a tab is absent, getTabAt returns null and that
        // step is skipped.
        binding.tabLayout.getTabAt(0)?.text =
            getMainViewModel().getLocalizedString(requireContext(), TranslationKey.SHIPPING_ADDRESS_TAB)
        binding.tabLayout.getTabAt(1)?.text =
            getMainViewModel().getLocalizedString(requireContext(), TranslationKey.BILLING_ADDRESS_TAB)
        binding.actionButton.text =
            getMainViewModel().getLocalizedString(requireContext(), TranslationKey.ADDRESS_ACTION_BUTTON)

        // The billing tab starts in brandon_grotesque_medium for "en" and in cairo_semi_bold for
        // any other language. The !! throws if g_2.a returns null.
        binding.tabLayout.getTabAt(1)?.let { tab ->
            tab.applyTypefaceToTab(
                g_2.a(
                    tab.view.context,
                    if (getMainViewModel().getLanguage() == "en")
                        R.font.brandon_grotesque_medium else
                        R.font.cairo_semi_bold
                )!!
            )
        }

        // The selected tab always gets brandon_grotesque_medium, and the other tab gets the
        // language font. For example, in Arabic, selecting billing sets billing to medium and
        // shipping to cairo.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                this@CheckOutAddAddressFragment.selectedTab = tab
                val font = context?.resources?.getFont(R.font.brandon_grotesque_medium)
                val secondTypeFace =
                    context?.resources?.getFont(if (getMainViewModel().getLanguage() == "en") R.font.brandon_grotesque_medium else R.font.cairo_semi_bold)

                selectedTab?.applyTypefaceToTab(font!!)
                // With two tabs, index 1 is chosen when tab 0 is selected and index 0 otherwise.
                binding.tabLayout.getTabAt(if (selectedTab == binding.tabLayout.getTabAt(0)) 1 else 0)
                    ?.applyTypefaceToTab(secondTypeFace!!)

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }


        })
    }

    /**
     * Only direct TextView children of the tab view get the typeface; TextViews nested deeper are
     * not reached.
     */
    fun TabLayout.Tab.applyTypefaceToTab(typeface: Typeface) {
        val childViewCount = view.childCount

        for (i in 0 until childViewCount) {
            val child = view.getChildAt(i)

            if (child is TextView) {
                child.setTypeface(typeface)
            }
        }
    }
}
