/*
 * Shows a bottom sheet of a product's sizes and feeds the choice into a size-selector view model
 * shared with the parent fragment. onCreate fills that view model from JSON arguments.
 * onViewCreated then sorts the sizes, builds the adapter, sets the click handlers and observes the
 * stock-check and add-to-cart results. When the main view model already reports the wish list as
 * loaded, it launches SizeSelectorSheetCoroutine instead. selectProduct reads the adapter, so it
 * needs that first branch of onViewCreated to have run.
 */
package app.product

import androidx.lifecycle.lifecycleScope
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.analytics4.StringKeys
import com.garnelia.levelshoes.data.models.DeliveryMessage
import com.garnelia.levelshoes.data.models.Product
import com.garnelia.levelshoes.ui.MainViewModel
import com.garnelia.levelshoes.ui.home.product.SizeSelectorBottomSheetViewModel
import com.levelshoes.R
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import app.databinding.ButtonListBindingBase
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope

class SizeSelectorBottomSheet : HiltFragmentBaseB() {
    lateinit var binding: ButtonListBindingBase
    // Shared with the screen that opened the sheet, which follows the add-to-bag result.
    val sizeSelectorViewModel: SizeSelectorBottomSheetViewModel by viewModels({ requireParentFragment() })
    val mainViewModel: MainViewModel by activityViewModels()

    /**
     * This is set only in the first branch of onViewCreated, and reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: SizeInfoAdapter

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        arguments?.let {
            // Sizes, product and delivery message are read only when a "products" string exists.
            // The one-time-size flag is read whenever arguments exist and defaults to false.
            if(it.getString("products")!=null) {
                val listType = object : TypeToken<ArrayList<Product?>>() {}.type
                // A null parse result leaves the view model's existing configurableChildren
                // untouched.
                Gson().fromJson<ArrayList<Product?>>(it.getString("products"), listType)?.let { products ->
                    sizeSelectorViewModel.configurableChildren = products
                }
                // A missing "product" or "delivery_message" key passes a null string to Gson,
                // which yields null.
                sizeSelectorViewModel.selectedProduct = Gson().fromJson(it.getString("product"), Product::class.java)
                sizeSelectorViewModel.deliveryMessage = Gson().fromJson(it.getString("delivery_message"), DeliveryMessage::class.java)
            }
            sizeSelectorViewModel.isSizeSelected = it.getBoolean("is_one_time_size_selection", false)
        }
    }

    override fun onCreateDialog(savedInstance: Bundle?): Dialog {
        // Assumes the base class builds a BottomSheetDialog. Any other dialog type throws
        // ClassCastException here. The sheet opens fully expanded and slides away when dismissed.
        val bottomSheetDialog: BottomSheetDialog = super.onCreateDialog(savedInstance) as BottomSheetDialog
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetDialog.dismissWithAnimation = true
        return bottomSheetDialog
    }

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, savedInstance: Bundle?): View {
        // The cast expects the layout's generated binding to be a ButtonListBindingBase and throws
        // ClassCastException otherwise.
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_size_selector, viewGroup, false) as ButtonListBindingBase
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstance: Bundle?) {
        super.onViewCreated(view, savedInstance)
        if(!mainViewModel.isWishListLoaded) {
            binding.primaryButton.text = mainViewModel.getLocalizedString(requireContext(), StringKeys.ADD_TO_BAG)
            // The list is sorted in place before the adapter is built, and selectProduct later
            // looks up the adapter's selected position in this sorted list.
            sizeSelectorViewModel.configurableChildren.sortWith(SizeLabelComparator())
            val configuration = sizeSelectorViewModel.configurationRepository
            adapter = SizeInfoAdapter(sizeSelectorViewModel.configurableChildren,
                configuration.getCurrency(), configuration.getPriceFraction(),
                configuration.getPriceFormat(), configuration.getLanguage(), sizeSelectorViewModel.deliveryMessage)
            binding.recyclerView.adapter = adapter
            // Listener index 0 handles the close button and index 1 the primary add-to-bag button.
            binding.closeButton.setOnClickListener(SheetClickListener(this, 0))
            if (sizeSelectorViewModel.isSizeSelected) {
                binding.primaryButton.visibility = View.GONE
                binding.primaryButton.isEnabled = false
            }
            // The primary button starts disabled whether or not the one-time flag has hidden it.
            binding.primaryButton.isEnabled = false
            adapter.onSizeSelected = ResourceObserver(this,0)
            binding.primaryButton.setOnClickListener(SheetClickListener(this, 1))
            // The size guide button opens the size guide screen.
            binding.secondaryButton.setOnClickListener(SheetClickListener(this, 2))
            binding.progressBar.setOnClickListener {
                // Consumes taps so they don't reach the views underneath
            }
            // Observer index 2 handles stock-check results and index 1 add-to-cart results. Both
            // are bound to viewLifecycleOwner, so they stop when the sheet's view is destroyed.
            val sizeCheckObserver = ResourceObserver(this,2)
            sizeSelectorViewModel.sizeCheckResult.observe(viewLifecycleOwner) { sizeCheckObserver(it) }
            val addToCartObserver = ResourceObserver(this,1)
            sizeSelectorViewModel.addToCartResult.observe(viewLifecycleOwner) { addToCartObserver(it) }
        } else {
            mainViewModel.isWishListLoaded = true
            @Suppress("UNCHECKED_CAST")
            this.lifecycleScope.launchWhenStarted(
                SizeSelectorSheetCoroutine(this@SizeSelectorBottomSheet, null) as suspend CoroutineScope.() -> Unit
            )
        }
    }
    companion object {
        @JvmStatic
        fun selectProduct(sizeSelectorBottomSheet: SizeSelectorBottomSheet) {
            val configurableChildren = sizeSelectorBottomSheet.sizeSelectorViewModel.configurableChildren
            // A position outside the list, such as -1, gives a null product, and
            // SizeSelectCoroutine then receives null.
            val product = configurableChildren.getOrNull(
                sizeSelectorBottomSheet.adapter.selectedPosition
            )
            // launchWhenStarted holds the coroutine back until the sheet is at least STARTED and
            // suspends it while the sheet is stopped.
            sizeSelectorBottomSheet.lifecycleScope.launchWhenStarted {
                SizeSelectCoroutine(
                    product,
                    sizeSelectorBottomSheet,
                    false
                ).run()
            }
        }
    }
}
