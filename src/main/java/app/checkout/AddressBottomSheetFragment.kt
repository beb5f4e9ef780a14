/*
 * Lists the order review's addresses for a delivery or billing action named in the fragment
 * arguments, and reports the outcome through an activity-scoped OrderReviewViewModel.
 * onViewCreated parses the action, sets the title and builds an AddressAdapter. Picking a row
 * marks addressChanged, calls onSelectListener and dismisses the sheet. The close and add-new
 * buttons go through ActionClickListener. However the sheet closes, onDismiss publishes the action
 * and whether an address was picked. The argument must be set before the view is created.
 */
package app.checkout

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.analytics4.AppUtils
import app.bag.ShoppingBagUtils
import app.cardutils.SdkUtils
import addressedit.AddressAction
import com.garnelia.levelshoes.data.models.orderreview.HomeDelivery
import com.garnelia.levelshoes.ui.orderreview.OrderReviewViewModel
import com.levelshoes.R
import com.levelshoes.databinding.BottomSheetAddressBinding

class AddressBottomSheetFragment(
) : ManagedFragment() {

    /**
     * Held only between onCreateView and onDestroyView; onViewCreated relies on it being set.
     */
    private var binding: BottomSheetAddressBinding? = null
    var onSelectListener: ((HomeDelivery.Address) -> Unit)? = null
    var onAddNewAddressListener: (AddressAction) -> Unit = {}
    lateinit var addressAction: AddressAction
    /**
     * Set when a row is tapped. It stays false when the sheet closes by the close button, by
     * add-new or by any other dismissal.
     */
    var addressChanged: Boolean = false
    /** Called with the id of the address picked from the list. */
    var onSelectAddressListener: (String) -> Unit = {}
    /** Set once an address was picked, before the sheet closes. */
    var addressSelected: Boolean = false
    /**
     * Shared with the hosting activity, so the selected ids and the published result outlive this
     * sheet.
     */
    private val viewModel: OrderReviewViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetAddressBinding.bind(
            inflater.inflate(
                R.layout.bottom_sheet_address,
                container, false
            )
        )
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Skipped when no action was parsed, because reading the lateinit would throw. Picking a
        // row publishes (action, true) and closing publishes (action, false).
        if (::addressAction.isInitialized) viewModel.addressActionState.value = addressAction to addressChanged
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.apply {
            // A missing argument ends in the IllegalArgumentException below, and an unknown name
            // makes valueOf throw.
            arguments?.getString(ARG_ADDRESS_ACTIONS)
                ?.let {
                    AddressAction.valueOf(it)
                }?.also { action ->
                    addressAction = action
                }?.let { action ->
                    when (action) {
                        // Each branch pairs a title with the currently selected id for that role.
                        // Any other action gets empty strings for both.
                        AddressAction.SET_DELIVERY_ADDRESS, AddressAction.AddDeliveryAddress, AddressAction.ChangeDeliveryAddress -> root.context.getString(R.string.bottom_sheet_delivery_address) to viewModel.selectedAddressId
                        AddressAction.SET_BILLING_ADDRESS, AddressAction.AddBillingAddress, AddressAction.ChangeBillingAddress, AddressAction.EditBillingAddress -> root.context.getString(R.string.bottom_sheet_billing_address) to viewModel.selectedBillingAddressId
                        else -> "" to ""
                    }
                }?.also {
                    textAddressTitle.text = it.first
                }?.also {
                    // Only SET_BILLING_ADDRESS drops the delivery selection; the other billing
                    // actions list every address. Null deliveryAddresses gives an empty list.
                    recycleView.adapter = AddressAdapter(
                        it.second,
                        // Billing choices leave out the selected delivery address
                        (if (addressAction == AddressAction.SET_BILLING_ADDRESS)
                            viewModel.deliveryAddresses
                                ?.filter { address -> address.id != viewModel.selectedAddressId }
                        else {
                            viewModel.deliveryAddresses
                        }) ?: emptyList()

                    ) {
                        // Set before dismissing so that onDismiss reports true.
                        addressChanged = true
                        onSelectListener?.invoke(it)
                        dismissAllowingStateLoss()
                    }

                    // Long lists get a full-height sheet with padding
                    if ((recycleView.adapter?.itemCount ?: 0) > 7) {
                        // More than seven rows, for example 8, take this full-height path; seven
                        // or fewer wrap their content.
                        ShoppingBagUtils.expandBottomSheetFull(dialog, root)
                        root.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                        val dpPadding = root.context.resources.getDimension(R.dimen.spacing_8)
                        val pxPadding = AppUtils.spToPx(dpPadding, root.context)
                        root.setPadding(pxPadding, pxPadding, pxPadding, pxPadding)
                        nestedScrollView.layoutParams.height =
                            AppUtils.spToPx(root.context.resources.getDimension(R.dimen.spacing_0), root.context)
                    } else {
                        ShoppingBagUtils.expandBottomSheet(dialog)
                        root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        nestedScrollView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                } ?: throw IllegalArgumentException("Action is required for AddressBottomSheetFragment")
            // Add-new reads addressAction on click, which is set by now because a missing action
            // has already thrown.
            buttonClose.setOnClickListener(ActionClickListener(this@AddressBottomSheetFragment, ACTION_CLOSE))
            textAddNewAddress.setOnClickListener(ActionClickListener(this@AddressBottomSheetFragment, ACTION_ADD_NEW))
        }
        SdkUtils.setupBottomSheet(this, view)
    }

    companion object {
        /**
         * These values match ActionClickListener's branches: 0 closes and any other value adds.
         */
        const val ACTION_ADD_NEW = 1
        const val ACTION_CLOSE = 0
        const val ARG_ADDRESS_ACTIONS = "ARG_ADDRESS_ACTIONS"
        val TAG: String = AddressBottomSheetFragment::class.java.name
    }

}
