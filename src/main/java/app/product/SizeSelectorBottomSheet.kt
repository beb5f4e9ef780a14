package app.product

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.analytics4.StringKeys
import app.lifecycle2.LifecycleScopes
import com.garnelia.levelshoes.data.models.DeliveryMessage
import com.garnelia.levelshoes.data.models.Product
import com.garnelia.levelshoes.ui.MainViewModel
import com.garnelia.levelshoes.ui.home.product.`SizeSelectorBottomSheet$readArguments$1$configurationChildData$1`
import com.garnelia.levelshoes.ui.home.product.SizeSelectorBottomSheetViewModel
import com.levelshoes.R
import d1.d_2
import hd.n_2
import ro.f0_2
import ro.j0_2
import app.databinding.ButtonListBindingBase
import ui.dialog.h_2

/**
 * Bottom sheet listing a product's configurable children, with a primary add-to-bag button. Its
 * inputs arrive as JSON strings in the arguments.
 */
class SizeSelectorBottomSheet : HiltFragmentBaseB() {
    lateinit var binding: ButtonListBindingBase
    val sizeSelectorViewModel: SizeSelectorBottomSheetViewModel by viewModels()
    val mainViewModel: MainViewModel by activityViewModels()

    lateinit var adapter: SizeInfoAdapter

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        arguments?.let {
            // Product data is parsed only when "products" is present. Otherwise
            // configurableChildren, selectedProduct and deliveryMessage keep their view-model
            // values.
            if(it.getString("products")!=null) {
                // The anonymous subclass carries the generic list type, which a plain class
                // literal would lose to erasure.
                val listType = `SizeSelectorBottomSheet$readArguments$1$configurationChildData$1`().type
                (n_2().d(it.getString("products"), listType) as ArrayList<Product>?)?.let { products ->
                    sizeSelectorViewModel.configurableChildren = products
                }
                sizeSelectorViewModel.selectedProduct = n_2().c(Product::class.java, it.getString("product")) as Product?
                sizeSelectorViewModel.deliveryMessage = n_2().c(DeliveryMessage::class.java, it.getString("delivery_message")) as DeliveryMessage?
            }
            // Read even without "products". Defaults to false when the key is absent.
            sizeSelectorViewModel.isSizeSelected = it.getBoolean("is_one_time_size_selection", false)
        }
    }

    override fun onCreateDialog(savedInstance: Bundle?): Dialog {
        // Assumes the base class builds an h_2. Any other dialog type throws ClassCastException
        // here.
        val bottomSheetDialog: h_2 = super.onCreateDialog(savedInstance) as h_2
        bottomSheetDialog.h().D(3)
        bottomSheetDialog.g = true
        return bottomSheetDialog
    }

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, savedInstance: Bundle?): View {
        // Not attached to viewGroup, because the dialog attaches the returned root view itself.
        binding = d_2.c(inflater, R.layout.bottom_sheet_size_selector, viewGroup, false) as ButtonListBindingBase
        return binding.c
    }

    override fun onViewCreated(view: View, savedInstance: Bundle?) {
        super.onViewCreated(view, savedInstance)
        // The list and button are built only while the flag is false. Otherwise setup is handed to
        // sizeSelectorSheet in a coroutine.
        if(!mainViewModel.isWishListLoaded) {
            binding.primaryButton.text = mainViewModel.getLocalizedString(requireContext(), StringKeys.addToBag)
            f0_2.q(sizeSelectorViewModel.configurableChildren, SizeLabelComparator())
            adapter = SizeInfoAdapter(sizeSelectorViewModel.configurableChildren,
                sizeSelectorViewModel.configurationRepository.getCurrencyCode(),
                sizeSelectorViewModel.configurationRepository.getLanguageCode(), sizeSelectorViewModel.configurationRepository.getStoreCode(), mainViewModel.getAuthToken(),sizeSelectorViewModel.deliveryMessage )
            binding.recyclerView.adapter = adapter
            binding.closeButton.setOnClickListener {
                dismiss()
            }
            // One-time size selection hides the primary button entirely.
            if (sizeSelectorViewModel.isSizeSelected) {
                binding.primaryButton.visibility = View.GONE
                binding.primaryButton.isEnabled = false
            }
            // The button starts disabled in every mode, hidden or not.
            binding.primaryButton.isEnabled = false
            adapter.onSizeSelected = ResourceObserver(this,0)
            binding.primaryButton.setOnClickListener {
                selectProduct(this)
            }
            binding.progressBar.setOnClickListener {
                // Consumes taps so they don't reach the views underneath
            }
            val sizeCheckObserver = ResourceObserver(this,2)
            // Observers are bound to the view lifecycle, so they detach when the sheet's view is
            // destroyed even if the fragment lives on.
            sizeSelectorViewModel.sizeCheckResult.observe(viewLifecycleOwner) { sizeCheckObserver(it) }
            val addToCartObserver = ResourceObserver(this,1)
            sizeSelectorViewModel.addToCartResult.observe(viewLifecycleOwner) { addToCartObserver(it) }
        } else {
            mainViewModel.isWishListLoaded = true
            LifecycleScopes.scopeOf(this).b {
                sizeSelectorSheet(this@SizeSelectorBottomSheet)
            }
        }
    }
    companion object {
        @JvmStatic
        fun selectProduct(sizeSelectorBottomSheet: SizeSelectorBottomSheet) {
            // The product may be null and is passed to selectSize unchecked.
            val configurableChildren = sizeSelectorBottomSheet.sizeSelectorViewModel.configurableChildren
            val product = j0_2.K(
                sizeSelectorBottomSheet.adapter.selectedPosition,
                configurableChildren
            ) as Product?
            LifecycleScopes.scopeOf(sizeSelectorBottomSheet).b {
                selectSize(
                    product,
                    sizeSelectorBottomSheet,
                    false
                )
            }
        }
    }
}
