/*
 * Runs the shopping bag screen. It binds the cart view model's LiveData to the item list, the
 * price breakdown, the title, the sign-in prompt and the voucher, muse, store credit and checkout
 * panels. Most callbacks are small objects built from this fragment plus an integer code, and they
 * reach back into the internal members below. onCreate registers a process-wide lifecycle observer
 * that onDestroy removes, and onCreateView creates the binding that every later step uses. A
 * scroll listener on the nested scroll view is added and removed in step with onStart and onStop.
 */
package com.garnelia.levelshoes.ui.bag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.bag.AppLifecycleObserver
import app.bag.BagCallbackAdapter
import app.bag.PriceBreakdownAdapter
import app.bag.SecureCheckoutScrollListener
import app.bag.SharedSizeSelectorLauncher
import app.bag.ShoppingBagActionRunner
import app.bag.ShoppingBagActions
import app.bag.ShoppingBagAdapter
import app.bag.BagActionClickListener
import app.bag.HiltShoppingBagFragment
import app.bag.ShoppingBagDropInfoHandler
import app.core4.ViewStateCollector
import app.bag.ShoppingBagResultHandler
import app.bag.ShoppingBagStateObserver
import app.bag.VoucherActionHandler
import app.bag2.SizeSelectorBottomSheet
import app.binding.OutOfStockSheet
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.garnelia.levelshoes.data.models.shoppingbag.cart.MuseInfoDetail
import com.garnelia.levelshoes.data.models.shoppingbag.muse.MusePoints
import com.garnelia.levelshoes.data.models.shoppingbag.storecredit.StoreCredit
import com.garnelia.levelshoes.ui.bag.sizeselector.SharedSizeSelectorViewModel
import com.garnelia.levelshoes.ui.bag.views.muse.MuseViewModel
import com.garnelia.levelshoes.ui.bag.views.storecredit.StoreCreditViewModel
import com.garnelia.levelshoes.ui.bag.views.voucher.VoucherViewModel
import com.levelshoes.R
import app.databinding.FragmentShoppingBagBinding
import dagger.hilt.android.AndroidEntryPoint
import app.wrappers.OnceEventObserver
import kotlinx.coroutines.launch
import app.background.SnackbarHelper
import com.garnelia.levelshoes.data.models.shoppingbag.cart.PriceBreakdown
import app.ui.args.QuantitySelectorFragment
import app.bag.QuantityChangeHandler

/**
 * Hilt injects this fragment, which works only if the activity hosting it is also a Hilt entry
 * point.
 */
@AndroidEntryPoint
class ShoppingBagFragment : HiltShoppingBagFragment() {

    /**
     * Set in onCreateView; any access before that throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: FragmentShoppingBagBinding

    /**
     * Stays null until onViewCreated builds it, and each new view gets a fresh adapter.
     */
    internal var itemsAdapter: ShoppingBagAdapter? = null
    /**
     * Created once with the fragment and attached again to each new view's order summary list.
     */
    internal val placeholderAdapter = PriceBreakdownAdapter()
    private lateinit var snackBarHelper: SnackbarHelper
    private lateinit var appLifecycleObserver: AppLifecycleObserver
    /**
     * Scoped to the activity, so its LiveData outlives this fragment's views and can be shared
     * with other screens.
     */
    internal val shoppingBagViewModel by activityViewModels<ShoppingBagViewModel>()
    val sharedSizeSelectorViewModel: SharedSizeSelectorViewModel by activityViewModels()
    /**
     * Fragment-scoped, so it survives view recreation but not the fragment itself.
     */
    val voucherViewModel: VoucherViewModel by viewModels()
    internal val museViewModel: MuseViewModel by viewModels()
    val storeCreditViewModel: StoreCreditViewModel by viewModels()

    internal var lastUpdatedTime: Long = 0L

    private var scrollChangedListener: SecureCheckoutScrollListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer holds a runner that references this fragment, so it must be removed in
        // onDestroy; otherwise the process lifecycle would keep a destroyed fragment alive.
        appLifecycleObserver = AppLifecycleObserver(ShoppingBagActionRunner(this, 5))
        ProcessLifecycleOwner.get().lifecycle.addObserver(appLifecycleObserver)
        // Sheets restored with the child fragment manager lost their callbacks; they get them again.
        (childFragmentManager.findFragmentByTag(OutOfStockSheet.TAG) as? OutOfStockSheet)?.callback = ShoppingBagActionRunner(this, 6)
        (childFragmentManager.findFragmentByTag(SizeSelectorBottomSheet.TAG) as? SizeSelectorBottomSheet)?.onItemSizeUpdated = ShoppingBagActions(this, 14)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_shopping_bag, container, false).let {
        // Every binding access in the lifecycle methods below depends on this assignment.
        binding = FragmentShoppingBagBinding.bind(it)
        binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        ProcessLifecycleOwner.get().lifecycle.removeObserver(appLifecycleObserver)
    }

    override fun onStart() {
        super.onStart()
        // The view's first start keeps the listener added in onViewCreated; a restart adds it again.
        if (scrollChangedListener == null) {
            // Storing the listener lets onStop remove the exact instance that was added.
            scrollChangedListener = SecureCheckoutScrollListener(this).also {
                binding.nestedScrollView.viewTreeObserver.addOnScrollChangedListener(it)
            }
        }
    }

    /**
     * Removal happens before super.onStop.
     */
    override fun onStop() {
        // The view is still attached here, so the listener is removed from the window's observer.
        scrollChangedListener?.let {
            binding.nestedScrollView.viewTreeObserver.removeOnScrollChangedListener(it)
        }
        // Clearing the field is what makes the next onStart add a fresh listener.
        scrollChangedListener = null
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imageNeedHelp.setOnClickListener(BagActionClickListener(this, 1))
        snackBarHelper = SnackbarHelper(requireContext(), binding.coordinatorLayout)
        // The safe call does nothing if the host activity has no bottom navigation view.
        requireActivity().findViewById<BottomNavigationView>(R.id.bottom_navigation)?.visibility =
            View.VISIBLE

        // Read once per view; the same flag decides the sign-in prompt and is passed to the
        // voucher view.
        val isGuestUser = shoppingBagViewModel.registerRepository.appCache.isGuestUser()
        if (isGuestUser) {
            binding.layoutSignIn.root.visibility = View.VISIBLE
            listOf(
                binding.layoutSignIn.textSignUp,
                binding.layoutSignIn.textDescription,
                binding.layoutSignIn.imageArrow
            ).forEach { button ->
                button.setOnClickListener(BagActionClickListener(this, 0))
            }
        } else {
            binding.layoutSignIn.root.visibility = View.GONE
        }

        binding.voucherView.setIsGuestUser(isGuestUser)

        val storeCode = shoppingBagViewModel.configurationRepository.getStoreCode()

        // Each callback gets this fragment and a distinct code, so a change to a code changes
        // which action the adapter triggers.
        itemsAdapter = ShoppingBagAdapter(
            storeCode = storeCode,
            sizeSelectorLauncher = SharedSizeSelectorLauncher(this),
            bagCallbackAdapter = BagCallbackAdapter(this, 0),
            dropInfoHandler = ShoppingBagDropInfoHandler(this),
            actionRunner = ShoppingBagActionRunner(this, 0),
            actions = ShoppingBagActions(this, 2)
        )
        binding.recyclerView.adapter = itemsAdapter
        // The order summary list reports a fixed size, so content changes do not trigger a
        // re-measure of the list's own bounds.
        binding.recyclerOrderSummary.setHasFixedSize(true)

        // Price breakdown list
        binding.recyclerOrderSummary.adapter = placeholderAdapter

        // Observers use viewLifecycleOwner, so they detach when the view is destroyed and a
        // recreated view does not collect duplicates on the activity-scoped LiveData.
        shoppingBagViewModel.cartState.observe(
            viewLifecycleOwner,
            ShoppingBagActions(this, 1)
        )
        shoppingBagViewModel.itemCount.observe(
            viewLifecycleOwner,
            ShoppingBagActions(this, 3)
        )
        // The refresh is requested only after the cart and count observers are attached.
        shoppingBagViewModel.refreshCart()

        // The collection runs in the view's lifecycle scope and is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            sharedSizeSelectorViewModel.events.collect(ViewStateCollector(this@ShoppingBagFragment, 1))
        }

        // These results are wrapped in OnceEventObserver rather than observed directly like
        // cartState and itemCount.
        shoppingBagViewModel.shipping.observe(
            viewLifecycleOwner,
            OnceEventObserver(ShoppingBagResultHandler(this@ShoppingBagFragment))
        )
        shoppingBagViewModel.total.observe(
            viewLifecycleOwner,
            OnceEventObserver(ShoppingBagActions(this, 11))
        )
        shoppingBagViewModel.product.observe(
            viewLifecycleOwner,
            OnceEventObserver(ShoppingBagStateObserver(this@ShoppingBagFragment))
        )
        shoppingBagViewModel.discount.observe(
            viewLifecycleOwner,
            OnceEventObserver(ShoppingBagActions(this, 8))
        )

        binding.museView.checkoutCallback = ShoppingBagActionRunner(this, 1)
        binding.museView.redeemListener = ShoppingBagActions(this, 4)

        binding.voucherView.voucherListener = ShoppingBagActionRunner(this, 4)

        binding.voucherView.setOnVoucherButtonClick(VoucherActionHandler(this, 0))
        binding.voucherView.promoCodeListener = VoucherActionHandler(this, 1)
        voucherViewModel.promoCodeState.observe(
            viewLifecycleOwner,
            OnceEventObserver(ShoppingBagActions(this, 0))
        )
        voucherViewModel.giftCardState.observe(
            viewLifecycleOwner,
            OnceEventObserver(ShoppingBagActions(this, 7))
        )

        binding.storeCreditView.toggleListener = ShoppingBagActions(this, 9)

        binding.secureCheckoutView.onCheckoutClick = ShoppingBagActionRunner(this, 3)
        binding.stickySecureCheckoutView.onCheckoutClick = ShoppingBagActionRunner(this, 2)
        // Added here and stored in the field, so the first onStart finds it set and skips adding a
        // second one.
        binding.nestedScrollView.viewTreeObserver.addOnScrollChangedListener(
            SecureCheckoutScrollListener(this).also { scrollChangedListener = it }
        )
    }

    /**
     * The count is appended only when positive. For example, 3 gives the title followed by " (3)",
     * while 0 gives the plain title.
     */
    internal fun setBagTitle(itemCount: Int) {
        binding.toolbar.title =
            if (itemCount > 0) "${getString(R.string.shopping_bag_revamp)} (${itemCount})" else getString(
                R.string.shopping_bag_revamp
            )
    }

    /**
     * A clickable overlay consumes touches, so views under it get no clicks while loading. Both
     * branches also drive the custom progress bar.
     */
    internal fun setLoadingState(isLoading: Boolean) {
        if (isLoading) {
            binding.viewLoading.visibility = View.VISIBLE
            binding.viewLoading.setClickable(true)
            setProgressVisible(true)
        } else {
            binding.viewLoading.visibility = View.GONE
            binding.viewLoading.setClickable(false)
            setProgressVisible(false)
        }
    }

    internal fun setProgressVisible(visible: Boolean) {
        binding.progressBarCustom.setProgressVisible(visible)
    }

    /**
     * Opens the quantity picker of a line, offering up to its stock; a new quantity is sent to the
     * cart.
     */
    internal fun handleQuantitySelectorOpen(quantity: Int, productId: Int, stockQuantity: Int) {
        // If a picker with this tag is already attached, a second tap does nothing, so two sheets
        // cannot stack.
        if (childFragmentManager.findFragmentByTag(QuantitySelectorFragment.TAG) != null) return
        val sheet = QuantitySelectorFragment().apply {
            arguments = Bundle().apply {
                putInt("quantity", quantity)
                putInt("stock_quantity", stockQuantity)
            }
            // The handler receives the line's current quantity and product id along with this
            // fragment.
            onQuantityPicked = QuantityChangeHandler(quantity, productId, this@ShoppingBagFragment)
        }
        sheet.show(childFragmentManager, QuantitySelectorFragment.TAG)
    }




        /**
         * Takes the target fragment explicitly and defaults to this one. A null message shows no
         * snackbar.
         */
        internal fun showSnackBar(it: String?, fragment: ShoppingBagFragment = this) {
            it?.let { fragment.snackBarHelper.showSnackbar(it) }
        }

        /**
         * A null points object or a disabled one hides the muse view. Because this can run on
         * every cart update, observers are added only when none are present. Observers bound to an
         * earlier view are removed when that view is destroyed, so the check passes again for a
         * new view.
         */
        internal fun updateMuseView(
            it: MusePoints?,
            museInfoDetail: MuseInfoDetail?,
            fragment: ShoppingBagFragment = this
        ) {
            it?.let {
                fragment.binding.museView.visibility =
                    if (it.enabled) View.VISIBLE else View.GONE
                if (it.enabled) {
                    // Register the muse observers only once per view
                    if (!fragment.museViewModel.museState.hasObservers()) {
                        fragment.museViewModel.museState.observe(
                            fragment.viewLifecycleOwner,
                            OnceEventObserver(ShoppingBagActions(fragment, 5))
                        )
                    }
                    if (!fragment.museViewModel.museMessage.hasObservers()) {
                        fragment.museViewModel.museMessage.observe(
                            fragment.viewLifecycleOwner,
                            OnceEventObserver(ShoppingBagActions(fragment, 6))
                        )
                    }
                    // museId is null when museInfoDetail is null; the view is still bound with the
                    // points.
                    fragment.binding.museView.bindMusePoints(
                        musePoints = it,
                        museId = museInfoDetail?.museMemberId
                    )
                    // Called on each enabled update, after the observers are in place.
                    fragment.museViewModel.submitMuseInfo(museInfoDetail)
                }
            } ?: run {
                fragment.binding.museView.visibility = View.GONE
            }
        }

        /**
         * Unlike showSnackBar, a snackbar is always shown; a null message is turned into an empty
         * string, and a grey background is used.
         */
        internal fun showErrorSnackBar(it: String?, fragment: ShoppingBagFragment = this) {
            fragment.snackBarHelper.showSnackbar(
                message = it.orEmpty(),
                backgroundColorRes = R.color.gray_706B6B
            )
        }

        /**
         * Follows the muse pattern: null or disabled credit hides the view. Here the credits are
         * set on the view before the observer check, so every enabled update refreshes the
         * displayed amount.
         */
        internal fun updateStoreCredit(value: StoreCredit?, fragment: ShoppingBagFragment = this) {
            value?.let {
                fragment.binding.storeCreditView.visibility =
                    if (it.enabled) View.VISIBLE else View.GONE
                if (it.enabled) {
                    fragment.binding.storeCreditView.setStoreCredits(it)
                    // Register the store credit observer only once per view
                    if (!fragment.storeCreditViewModel.state.hasObservers()) {
                        fragment.storeCreditViewModel.state.observe(
                            fragment.viewLifecycleOwner,
                            OnceEventObserver(ShoppingBagActions(fragment, 10))
                        )
                    }
                }
            } ?: run {
                fragment.binding.storeCreditView.visibility = View.GONE
            }
        }

        /**
         * The inline and sticky checkout views are always set together, so both show the same
         * enabled state.
         */
        internal fun setCheckoutEnabled(checkoutEnable: Boolean, fragment: ShoppingBagFragment = this) {
            fragment.binding.secureCheckoutView.setCheckoutEnabled(checkoutEnable)
            fragment.binding.stickySecureCheckoutView.setCheckoutEnabled(checkoutEnable)
        }

        /**
         * A null breakdown is passed as an empty list to both checkout views, so they never
         * receive null.
         */
        internal fun updateGrandTotal(
            grandTotal: List<PriceBreakdown>?,
            fragment: ShoppingBagFragment = this
        ) {
            fragment.binding.secureCheckoutView.setGrandTotalValue(grandTotal.orEmpty())
            fragment.binding.stickySecureCheckoutView.setGrandTotalValue(grandTotal.orEmpty())
        }
}
