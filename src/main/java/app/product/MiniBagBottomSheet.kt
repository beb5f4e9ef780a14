/*
 * Shows the bag confirmation sheet for a product just added to the bag. onCreate decodes the JSON
 * string arguments with Gson into the fragment-scoped mini-cart view model and seeds its
 * observable quantity from the cart item. onCreateView inflates the binding, and onViewCreated
 * fills the localized labels and the product details, sends an Adjust event, loads the image, and
 * wires each control to a ConfigurableSheetClickListener chosen by a kind number. Quantity changes
 * come back through a kind 0 MiniBagObserver that rewrites the quantity text. DrawableTarget,
 * MiniBagObserver and the click listeners all read `binding`, so they only work once onCreateView
 * has run.
 */
package app.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.firebase.analytics.FirebaseAnalytics
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.Gson
import app.analytics4.AppUtils
import app.analytics4.StringKeys
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.android.material.textview.MaterialTextView
import com.garnelia.levelshoes.data.models.CartItem
import com.garnelia.levelshoes.data.models.Product
import app.databinding.AddedToBagBindingBase
import com.garnelia.levelshoes.ui.MainViewModel
import com.garnelia.levelshoes.ui.checkout.CheckOutInteractionViewModel
import com.garnelia.levelshoes.ui.home.product.MiniCartViewModel
import com.levelshoes.R

class MiniBagBottomSheet : HiltCustomFragmentBaseA() {

    /**
     * Assigned only in onCreateView; any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AddedToBagBindingBase

    /**
     * Scoped to this fragment, so the mini-cart state lives only as long as this sheet.
     */
    private val miniCartDelegate = viewModels<MiniCartViewModel>()
    /**
     * Activity-scoped, so the main and checkout view models are the instances shared with the
     * activity's other fragments.
     */
    private val mainDelegate = activityViewModels<MainViewModel>()
    private val checkOutDelegate = activityViewModels<CheckOutInteractionViewModel>()

    /**
     * The function and property forms return the same delegate value; MiniBagObserver and
     * MiniCartLoadCoroutine use the property forms.
     */
    fun mainViewModel() = mainDelegate.value
    fun checkOutViewModel() = checkOutDelegate.value
    fun miniCartViewModel() = miniCartDelegate.value
    val mainViewModel get() = mainDelegate.value
    val miniCartViewModel get() = miniCartDelegate.value

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        FirebaseAnalytics.getInstance(requireContext())

        // With no arguments nothing is assigned and the view model keeps its current fields; a
        // missing key gives a null string, which Gson decodes to null, so a missing "cart_item"
        // also sets quantity to null.
        arguments?.let {
            miniCartViewModel().product =
                Gson().fromJson(it.getString("product"), Product::class.java)

            miniCartViewModel().lastProduct =
                Gson().fromJson(it.getString("configurable_product"), Product::class.java)

            miniCartViewModel().cartItem =
                Gson().fromJson(it.getString("cart_item"), CartItem::class.java)

            miniCartViewModel().deliveryMessage =
                Gson().fromJson(it.getString("delivery_message"), com.garnelia.levelshoes.data.models.DeliveryMessage::class.java)

            // Setting the LiveData here, before the view exists, means the observer added in
            // onViewCreated receives this value as soon as it subscribes.
            miniCartViewModel().quantity.value = miniCartViewModel().cartItem?.qty
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate<AddedToBagBindingBase>(inflater, R.layout.bottom_sheet_mini_bag, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.addedMessageText.text =
            mainViewModel().getLocalizedString(requireContext(), StringKeys.ADDED_TO_YOUR_BAG)

        binding.quantitySelector.quantityTitle.text =
            mainViewModel().getLocalizedString(requireContext(), StringKeys.QUANTITY_COLON)

        binding.sizeSelector.sizeTitle.text =
            mainViewModel().getLocalizedString(requireContext(), StringKeys.SIZE_COLON)

        binding.continueButton.text =
            mainViewModel().getLocalizedString(requireContext(), StringKeys.CONTINUE_SHOPPING)

        binding.goToBagButton.text =
            mainViewModel().getLocalizedString(requireContext(), StringKeys.GO_TO_BAG)

        // Name, price, brand and the analytics event all depend on the configurable product; when
        // it is null they are skipped and the layout's defaults stay.
        miniCartViewModel().lastProduct?.let { last ->
            run {
                // Line breaks are removed rather than replaced, so "Red\r\nBoot" becomes
                // "RedBoot".
                binding.nameText.text = last.name?.replace("\n", "")?.replace("\r", "")

                // The shown final price is the group price's finalPrice when groupPrice is
                // present, otherwise the product's own finalPrice, next to regularPrice and with
                // the currency settings from the configuration repository.
                binding.priceText.text = AppUtils.formatPrice(
                    requireContext(),
                    miniCartViewModel().configurationRepository.getCurrency(),
                    miniCartViewModel().configurationRepository.getPriceFraction(),
                    miniCartViewModel().configurationRepository.getPriceFormat(),
                    last.regularPrice,
                    (last.groupPrice?.finalPrice ?: last.finalPrice),
                    null
                )

                binding.brandText.text = last.manufacturerName
            }

            // The item id is read from the simple product's analytics, not the configurable one,
            // and falls back to an empty string.
            val analytics = miniCartViewModel().product.analytics

            // Any exception while building or sending the event is only printed, so the sheet
            // still finishes setting up.
            try {
                // Always a one-element array with quantity fixed at 1, for example
                // [{"id":"123","quantity":1}], whatever the cart quantity is.
                val contentJson = run {
                    val array = JsonArray()
                    val item = JsonObject()
                    item.addProperty("id", analytics?.item_id ?: "")
                    item.addProperty("quantity", 1)
                    array.add(item)
                    array
                }

                val adjustEvent = AdjustEvent("EVENT_TOKEN")
                    .apply {
                        addPartnerParameter("C_product_id", analytics?.item_id ?: "")
                        addPartnerParameter("content_type", "product")
                        addPartnerParameter("content", contentJson.toString())
                        addPartnerParameter("criteo_partner_id", "CRITEO_PARTNER_ID")
                        addPartnerParameter("Brand", last.manufacturerName)
                        addPartnerParameter("category", last.lvlCategoryLabel)
                        // Uses the configurable product's own finalPrice, even when the displayed
                        // price came from the group price.
                        addPartnerParameter("price", "${last.finalPrice}")
                        addPartnerParameter("currency", miniCartViewModel().configurationRepository.getCurrency())
                    }

                Adjust.trackEvent(adjustEvent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // A null configurable product or size label leaves the size text empty.
        binding.sizeSelector.size.text =
            miniCartViewModel().lastProduct?.sizeLabel

        binding.sizeSelector.sizeChevron.setOnClickListener(
            ConfigurableSheetClickListener(this, 4)
        )

        // Tied to the view lifecycle, so updates stop when the view is destroyed; each emission
        // builds a new kind 0 observer.
        miniCartViewModel().quantity.observe(viewLifecycleOwner) {
            MiniBagObserver(this, 0)(it)
        }

        binding.quantitySelector.incrementQuantity.setOnClickListener(
            ConfigurableSheetClickListener(this, 2)
        )

        binding.quantitySelector.decrementQuantity.setOnClickListener(
            ConfigurableSheetClickListener(this, 3)
        )

        // Glide binds the request to the image view; DrawableTarget puts the loaded drawable into
        // productImage and puts the placeholder back when the load is cleared.
        Glide.with(binding.productImage)
            .load(miniCartViewModel().product.imageApp?.small?.url)
            .into(DrawableTarget(this))

        // Kinds pick the action: 0 continue, 1 go to bag, 2 plus, 3 minus, 4 size, 5 close.
        binding.closeButton.setOnClickListener(
            ConfigurableSheetClickListener(this, 5)
        )

        binding.continueButton.setOnClickListener(
            ConfigurableSheetClickListener(this, 0)
        )

        binding.goToBagButton.setOnClickListener(
            ConfigurableSheetClickListener(this, 1)
        )

        // Each call resolves the activity-scoped checkout view model.
        checkOutViewModel()
        checkOutViewModel()
        checkOutViewModel()
        checkOutViewModel()
        checkOutViewModel()
        checkOutViewModel()
        checkOutViewModel()
        checkOutViewModel()
        checkOutViewModel()
        checkOutViewModel()
        checkOutViewModel()
        checkOutViewModel()
        checkOutViewModel()
        checkOutViewModel()
        checkOutViewModel()
        checkOutViewModel()
        checkOutViewModel()
        checkOutViewModel()
        checkOutViewModel()
        checkOutViewModel()
        checkOutViewModel()
        checkOutViewModel()
        checkOutViewModel()
        checkOutViewModel()
        checkOutViewModel()
        checkOutViewModel()
        checkOutViewModel()
    }
}
