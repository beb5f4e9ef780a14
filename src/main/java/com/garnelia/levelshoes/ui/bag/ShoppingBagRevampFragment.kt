/*
 * Runs the shopping bag screen: it wires the layout's bag, voucher, store credit, loyalty and
 * checkout views to shared and screen-scoped view models, and renders whatever their LiveData
 * emits. The view models hold the state, and this fragment mostly forwards user actions to them
 * and copies their emissions onto the views. A process-wide foreground observer is added in
 * onCreate and removed in onDestroy. A scroll listener is built in onViewCreated and then added
 * and removed in step with onStart and onStop.
 */
package com.garnelia.levelshoes.ui.bag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import bag.OrderSummaryAdapter
import bag.ShoppingBagAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.garnelia.levelshoes.data.models.shoppingbag.cart.MuseInfoDetail
import com.garnelia.levelshoes.data.models.shoppingbag.muse.MusePoints
import com.garnelia.levelshoes.data.models.shoppingbag.storecredit.StoreCredit
import com.garnelia.levelshoes.ui.bag.views.muse.MuseViewModel
import com.garnelia.levelshoes.ui.bag.views.storecredit.StoreCreditViewModel
import com.garnelia.levelshoes.ui.bag.views.voucher.VoucherViewModel
import com.garnelia.levelshoes.ui.common.AppLifecycleObserver
import com.levelshoes.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.ShoppingBagRevampBinding
import helper.SnackBarHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ShoppingBagRevampFragment : Fragment() {

    /**
     * Assigned in onCreateView, so any member that touches the layout needs the view to exist
     * first.
     */
    private lateinit var binding: ShoppingBagRevampBinding
    /**
     * Scoped to the activity, so the cart state outlives this fragment, while the other three view
     * models live and die with the fragment.
     */
    private val shoppingBagViewModel by activityViewModels<ShoppingBagRevampViewModel>()
    private val museViewModel by viewModels<MuseViewModel>()
    private val voucherViewModel by viewModels<VoucherViewModel>()
    private val storeCreditViewModel by viewModels<StoreCreditViewModel>()

    private var adapter: ShoppingBagAdapter? = null
    /**
     * Stays null until onViewCreated, which runs before the first onStart, so onStart always finds
     * it set.
     */
    private var scrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null
    private val orderSummaryAdapter = OrderSummaryAdapter()
    private var lastUpdated = defaultValue.toLong()
    private lateinit var appLifecycleObserver: AppLifecycleObserver

    private lateinit var snackBarHelper: SnackBarHelper

    companion object {
        private const val defaultValue = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the app returns to the foreground with openApp true, a deep link event back to the
        // bag is queued. The launch runs on the IO dispatcher through lifecycleScope, so it is
        // cancelled if the fragment is destroyed.
        appLifecycleObserver = AppLifecycleObserver { openApp ->
            Logger.e("[AppController]", "App came foreground")
            lifecycleScope.launch(Dispatchers.IO) {
                if (openApp) {
                    shoppingBagViewModel.addEvents(
                        DeepLinkEvent(getString(R.string.in_app_deep_link_shopping_bag))
                    )
                }
            }
        }
        // Added on the process lifecycle, not the fragment's, so it must be removed by hand in
        // onDestroy or it keeps this fragment reachable.
        ProcessLifecycleOwner.get().lifecycle.addObserver(appLifecycleObserver)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ShoppingBagRevampBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        ProcessLifecycleOwner.get().lifecycle.removeObserver(appLifecycleObserver)
    }

    override fun onStart() {
        super.onStart()
        scrollChangedListener?.let {
            binding.nestedScrollView.viewTreeObserver.addOnScrollChangedListener(it)
        }
    }

    // By onDestroyView the view has left the window, so the listener is removed while it is attached.
    override fun onStop() {
        scrollChangedListener?.let {
            binding.nestedScrollView.viewTreeObserver.removeOnScrollChangedListener(it)
        }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.imageNeedHelp.setOnClickListener {
            requireActivity().openURL(ConfigUtils.getHelpCenterUrl())
        }

        // Created before the message observers below, because each of them calls into it.
        snackBarHelper = SnackBarHelper(requireContext(), binding.coordinatorLayout)

        val bottomNavigationView = requireActivity().findViewById<BottomNavigationView>(R.id.bottom_navigation)
        bottomNavigationView.visibility = View.VISIBLE

        val isGuestUser = shoppingBagViewModel.getRegisterRepository().isGuest()
        if (isGuestUser) {
            binding.layoutSignIn.root.visibility = View.VISIBLE
            // All three sign-in views share one click handler. The signInGuest callback pushes the
            // sign-in deep link only when its argument is non-null, but it hides the bottom
            // navigation in either case.
            val views = listOf(
                binding.layoutSignIn.textSignUp,
                binding.layoutSignIn.textDescription,
                binding.layoutSignIn.imageArrow
            )
            views.forEach {
                it.setOnClickListener {
                    requireActivity().signInGuest {
                        it?.let {
                            DeepLink.pushOnStack(
                                context = requireContext(),
                                deepLinkUrl = getString(R.string.deep_link_sign_in),
                                isClearOldStack = true
                            )
                        }

                        requireActivity().findViewById<BottomNavigationView>(R.id.bottom_navigation).visibility = View.GONE
                    }
                }
            }
        } else {
            binding.layoutSignIn.root.visibility = View.GONE
        }
        binding.voucherView.setIsGuestUser(isGuestUser)

        val currencyModel = shoppingBagViewModel.getConfigurationRepository().getCurrency()

        // Each row callback hands its action, together with whether the row is editable, to a
        // handler on this screen.
        adapter = ShoppingBagAdapter(
            currencyModel,
            { isEditable, product -> editItem(isEditable, product) },
            { isEditable, productId -> removeItem(isEditable, productId) },
            { isEditable, productId, qty -> modifyQuantity(isEditable, productId, qty) },
            { isEditable, categoryId -> openCategory(isEditable, categoryId) },
            { isEditable, isError, errorType -> updateTitleCount(isEditable, isError, errorType) }
        )

        binding.recyclerView.apply {
            adapter = this@ShoppingBagRevampFragment.adapter
        }

        binding.recyclerOrderSummary.apply {
            setHasFixedSize(true)
            adapter = orderSummaryAdapter
        }

        // All observers use viewLifecycleOwner, so they are dropped when the view is destroyed and
        // added again if it is recreated.
        shoppingBagViewModel.cartLiveData.observe(viewLifecycleOwner, Observer(::updateUi))
        shoppingBagViewModel.itemsLiveData.observe(viewLifecycleOwner, Observer(::buildItems))

        shoppingBagViewModel.fetchCart()

        shoppingBagViewModel.messageLiveData.observe(viewLifecycleOwner, Observer(::showGrayMessage))
        shoppingBagViewModel.loadingLiveData.observe(viewLifecycleOwner, Observer(::showLoading))
        shoppingBagViewModel.totalLiveData.observe(viewLifecycleOwner, Observer(::updateGrandTotal))
        shoppingBagViewModel.navigationLiveData.observe(viewLifecycleOwner, Observer(::handleNavigation))
        shoppingBagViewModel.errorLiveData.observe(viewLifecycleOwner, Observer(::updateUiOnError))

        binding.museView.setOnAction(::onMuseAction)
        binding.museView.setOnUpdate(::onMuseUpdate)
        binding.voucherView.setOnAction(::onVoucherAction)
        binding.voucherView.setOnApply(::onVoucherApply)
        binding.voucherView.setOnVoucherChange(::onVoucherChange)
        voucherViewModel.getMessageLiveData().observe(viewLifecycleOwner, Observer {
            showHighlightMessage(it)
        })
        voucherViewModel.getErrorLiveData().observe(viewLifecycleOwner, Observer {
            showGrayMessage(it)
        })
        binding.storeCreditView.setOnAction(::onStoreCreditAction)
        binding.stickySecureCheckoutView.setOnClick(::onCheckoutClick)
        binding.secureCheckoutView.setOnClick(::onCheckoutClick)
        // The sticky checkout card shows only once scrollY passes the dimension. For example, with
        // a threshold of 500 px, scrollY 501 shows the card and 500 hides it. With no context the
        // threshold falls back to 0, so any downward scroll shows the card.
        scrollChangedListener = ViewTreeObserver.OnScrollChangedListener {
            val scrollY = binding.nestedScrollView.scrollY
            val heightOfSecureCheckout: Float = context?.resources?.getDimension(R.dimen._222sdp) ?: 0F
            if (scrollY > heightOfSecureCheckout) {
                binding.stickySecureCheckoutCardView.isVisible = true
            } else {
                binding.stickySecureCheckoutCardView.isVisible = false
            }
        }
    }

    /**
     * Exposes the screen's view models to code that holds this fragment.
     */
    fun getMuseViewModel() = museViewModel
    fun getShoppingBagViewModel() = shoppingBagViewModel

    /**
     * A count of 3 gives the title followed by " (3)". A count of 0 or less gives the plain title.
     */
    fun updateTitle(itemsCount: Int) {
        val title = if (itemsCount > 0) {
            "${getString(R.string.shopping_bag_revamp)} ($itemsCount)"
        } else {
            "${getString(R.string.shopping_bag_revamp)}"
        }
        binding.toolbar.text = title
    }

    /**
     * Making the overlay clickable lets it consume touches, so views under it cannot be pressed
     * while it is visible.
     */
    fun setOverlayVisible(isVisible: Boolean) {
        binding.viewLoading.visibility =
            if (isVisible) View.VISIBLE else View.GONE

        binding.viewLoading.isClickable = isVisible
        setProgressBarVisible(isVisible)
    }

    fun setProgressBarVisible(isVisible: Boolean) {
        binding.progressBarCustom.setVisible(isVisible)
    }

    /**
     * Passes the message to the helper unchanged, including a null message.
     */
    private fun showGrayMessage(message: String?) {
        snackBarHelper.show(R.color.gray_706B6B, message)
    }

    /**
     * A null message shows no snackbar.
     */
    private fun showHighlightMessage(message: String?) {
        if (message != null)
            snackBarHelper.show(R.color.sand_C4A584, message)
        else
            ShoppingBagRevampFragment::class.java
    }

    /**
     * Both checkout views get the same list so their totals always match.
     */
    private fun updateGrandTotal(list: List<GrandTotal>?) {
        binding.secureCheckoutView.setGrandTotalValue(list)
        binding.stickySecureCheckoutView.setGrandTotalValue(list)
    }

    private fun updateStoreCredit(storeCredit: StoreCredit?) {
        if (storeCredit != null) {
            binding.storeCreditView.apply {
                // The view's visibility follows the enabled flag. Data and observers are only set
                // up when it is enabled.
                isVisible = storeCredit.enabled
                if (storeCredit.enabled) {
                    setStoreCredits(storeCredit)
                    // The hasObservers check stops a second observer from being attached each time
                    // the cart refreshes, which would show every message twice. Because observers
                    // go away with the view, a recreated view registers again.
                    if (!storeCreditViewModel.getStoreCreditLiveData().hasObservers())
                        storeCreditViewModel.getStoreCreditLiveData()
                            .observe(viewLifecycleOwner, Observer {
                                showHighlightMessage(it)
                            })
                }
            }
        } else {
            // A null store credit hides the section entirely.
            binding.storeCreditView.isVisible = false
        }
    }

    private fun updateMuseSection(points: MusePoints?, detail: MuseInfoDetail?) {
        if (points != null) {
            binding.museView.apply {
                isVisible = points.enabled
                if (points.enabled) {
                    // Same one-observer guard as for store credit, applied to both the points and
                    // the detail streams.
                    if (!museViewModel.getPoints().hasObservers())
                        museViewModel.getPoints().observe(viewLifecycleOwner, Observer {
                            showHighlightMessage(it)
                        })
                    if (!museViewModel.getDetail().hasObservers())
                        // The lambda parameter reuses the name points, but it carries the detail
                        // stream's value, not the outer MusePoints.
                        museViewModel.getDetail().observe(viewLifecycleOwner, Observer { points ->
                            updateMuseDetail(points)
                        })
                    // Binds with a member id that is null whenever detail is null. loadDetail is
                    // then called with that same nullable detail.
                    binding.museView.bind(points, detail?.museMemberId)
                    museViewModel.loadDetail(detail)
                }
            }
        } else {
            binding.museView.isVisible = false
        }
    }

    /**
     * Both checkout buttons are switched together so the sticky copy never differs from the inline
     * one.
     */
    private fun setSecureCheckoutEnabled(isEnabled: Boolean) {
        binding.secureCheckoutView.setEnabledState(isEnabled)
        binding.stickySecureCheckoutView.setEnabledState(isEnabled)
    }
}
