/*
 * Observes the size selector sheet's data, with the stage number choosing the input type and the
 * handling. Stage 0 gets the SKU of a size row that was just tapped. It updates the selection,
 * moves the mini bag's line when the sheet is only picking a size, and toggles the primary button.
 * Stage 1 gets the add-to-bag result. On success it opens the added-to-bag sheet and reports an
 * add_to_cart event to Firebase Analytics and to a second tracker. Any other stage gets a stock
 * check result and either updates the size or shows an out-of-stock dialog. All stages read and
 * write shared state on the sheet, its view models and its bindings.
 */
package app.product

import androidx.lifecycle.lifecycleScope
import android.os.Bundle
import android.view.View
import app.datacenter.AnalyticsParams
import app.network2.ApiResource
import app.network2.ResourceStatus
import analytics.wrapper.AnalyticsBridge
import app.analytics4.AppUtils
import app.analytics4.StringKeys
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import com.google.firebase.analytics.analytics
import app.analytics3.AppHolder
import com.garnelia.levelshoes.data.models.CartItem
import com.garnelia.levelshoes.data.models.ReflauntStockCheckResponse
import com.levelshoes.R
import kotlin.math.abs

/**
 * For stage 0, t must be a String or null. For every other stage, t must be an ApiResource. Any
 * other input fails at the cast.
 */
class ResourceObserver(private val sheet: SizeSelectorBottomSheet, private val stage: Int) : Function1<Any?, Unit> {

    override fun invoke(t: Any?) {
        if (stage == 0) {
            val sku = t as String?
            val list = sheet.sizeSelectorViewModel.configurableChildren
            // getOrNull gives null when no row is selected (position -1) or when the position is
            // past the end of the list.
            val product = list.getOrNull(sheet.adapter.selectedPosition)

            val selectionOnly = sheet.sizeSelectorViewModel.isSizeSelected
            // The mini bag's list moves the bag's line to the size picked.
            val miniBag = sheet.parentFragment as? MiniBagBottomSheet
            if (selectionOnly && product != null && miniBag != null) {
                val repository = sheet.sizeSelectorViewModel.shoppingBagRepository
                miniBag.lifecycleScope.launchWhenResumed { MiniCartSizeCoroutine(miniBag, product, repository).run() }
            }
            // In selection-only mode, picking a size closes the sheet. Otherwise the primary
            // button is enabled only while a row is selected.
            if (selectionOnly) sheet.dismiss()
            else sheet.binding.primaryButton.isEnabled = sheet.adapter.selectedPosition >= 0

            // A null SKU leaves the previous selectedSize in place.
            if (sku != null) sheet.sizeSelectorViewModel.selectedSize = sku
        } else {
            handleResource(t as ApiResource<*>)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun handleResource(resource: ApiResource<*>) {
        // Any stage other than 0 or 1 is treated as a stock check.
        if (stage == 1)
            handleAddToBag(resource)
        else handleStockCheck(resource)
    }

    @Suppress("UNCHECKED_CAST")
    private fun handleAddToBag(resource: ApiResource<*>) {
        when (resource.status) {
            ResourceStatus.SUCCESS -> {
                sheet.binding.progressBar.visibility = View.GONE
                sheet.mainViewModel.bagCountLiveData.value = true

                val list = sheet.sizeSelectorViewModel.configurableChildren
                val product = list.getOrNull(sheet.adapter.selectedPosition)

                // The SKU stored as pre-order is the parent product's, not the variant's.
                // SheetClickListener checks these stored SKUs before it lets the same product be
                // submitted again.
                if (product?.isPreOrder == true)
                    sheet.sizeSelectorViewModel.selectedProduct?.sku?.let {
                        sheet.sizeSelectorViewModel.registerRepository.addPreOrderVpn(it)
                    }

                // The added-to-bag sheet opens only when no submission is still flagged, a row is
                // selected and the response carries a cart item.
                if (!sheet.sizeSelectorViewModel.isSubmitting && product != null && resource.data != null) {
                    sheet.dismiss()
                    val manager = sheet.parentFragmentManager
                    val parent = sheet.sizeSelectorViewModel.selectedProduct
                    val cartItem = resource.data as CartItem
                    val addedToBagSheet = MiniBagBottomSheet()
                    val arguments = Bundle()
                    // Each object is passed to the new sheet as a Gson JSON string under a fixed
                    // argument key.
                    arguments.putString("product", com.google.gson.Gson().toJson(parent))
                    arguments.putString("configurable_product", com.google.gson.Gson().toJson(product))
                    arguments.putString("cart_item", com.google.gson.Gson().toJson(cartItem))
                    arguments.putString("delivery_message", com.google.gson.Gson().toJson(sheet.sizeSelectorViewModel.deliveryMessage))
                    addedToBagSheet.arguments = arguments
                    // The tag check stops a second added-to-bag sheet from stacking on top of one
                    // that is already showing.
                    if (manager.findFragmentByTag("AddedToBagBottomSheet") == null) {
                        addedToBagSheet.show(manager, "AddedToBagBottomSheet")
                    }
                }

                val product1 = sheet.sizeSelectorViewModel.selectedProduct
                val sku = sheet.sizeSelectorViewModel.selectedSize

                val map = HashMap<String, String?>()

                // Get price info from selected variant or parent
                var price: Number? = product1?.finalPrice
                // The variant is found by matching its SKU to the selected size. If nothing
                // matches, the parent's price and size label are used instead.
                val variant = product1?.configurableChildren?.firstOrNull { it?.sku == sku }

                val sizeLabel: String?
                val variantDiscount: Number?

                if (variant != null) {
                    sizeLabel = variant.sizeLabel
                    val variantPrice = variant.regularPrice
                    // A group price takes precedence over the variant's final price, and the
                    // discount is regular minus that price. For example, regular 500 and group
                    // final 400 give 100.0.
                    price = variant.groupPrice?.finalPrice ?: variant.finalPrice
                    variantDiscount = if (price != null && variantPrice != null)
                        variantPrice - price.toDouble() else null
                } else {
                    variantDiscount = if (price != null)
                        // With no regular price on the parent, the discount stays null.
                        product1?.regularPrice?.minus(price.toDouble()) else null
                    sizeLabel = product1?.sizeLabel
                }

                map["configurableChildrenSizeLabel"] = sizeLabel
                map["configurableChildrenPrice"] = (price ?: 0).toString()
                map["configurableChildrenDiscount"] = (variantDiscount ?: 0).toString()

                // Firebase analytics
                run {
                    val product = product1
                    val cartItem = resource.data as CartItem?
                    val currency = sheet.mainViewModel.configurationRepository.getCurrency()
                    val storeCode = sheet.mainViewModel.configurationRepository.getStoreCode()

                    val bundle = Bundle().apply {
                        // Each analytics field is copied only when it is non-null, except
                        // item_variant, which is always written.
                        product?.analytics?.let {
                            it.item_id?.let { putString("item_id", it) }
                            it.name?.let { putString("item_name", it) }
                            it.category1?.let { putString("item_category", it) }
                            it.category2?.let { putString("item_category2", it) }
                            it.category3?.let { putString("item_category3", it) }
                            it.gender?.let { putString("item_category5", it) }
                            it.brand?.let { putString("item_brand", it) }
                            putString("item_variant", it.variant)
                        }
                        cartItem?.qty?.let { putInt("quantity", it.toInt()) }
                        map["configurableChildrenPrice"]?.let { putDouble("price", it.toDouble()) }
                        map["configurableChildrenSizeLabel"]?.let { putString("item_category4", it) }
                    }

                    val firebaseAnalytics: FirebaseAnalytics = Firebase.analytics
                    val params = ParametersBuilder()
                    if (currency != null) {
                        params.param("currency", currency)
                    }
                    params.param("affiliation", storeCode)
                    val eventBundle = params.bundle
                    // The absolute value is used, so a price above the regular price is still
                    // reported as a positive discount.
                    map["configurableChildrenDiscount"]?.let { eventBundle.putDouble("discount", abs(it.toDouble())) }
                    params.param(FirebaseAnalytics.Param.ITEMS, arrayOf(bundle))
                    firebaseAnalytics.logEvent("add_to_cart", eventBundle)
                }

                // Second analytics tracker, also reporting the stock status
                run {
                    val product = product1
                    val currency = sheet.mainViewModel.configurationRepository.getCurrency()
                    val storeCode = sheet.mainViewModel.configurationRepository.getStoreCode()
                    val deliveryMessage = sheet.sizeSelectorViewModel.deliveryMessage
                    // The stock status is the quantity the delivery message lists for the selected
                    // SKU. It is null if the message, its items or that SKU's entry is missing.
                    val stockStatus = deliveryMessage?.items?.get(sku)?.qty

                    AnalyticsBridge.trackEvent(
                        AppHolder.getInstance().applicationContext,
                        "add_to_cart",
                        AnalyticsParams().apply {
                            product?.analytics?.let {
                                it.item_id?.let { put(it, "item_id") }
                                it.name?.let { put(it, "item_name") }
                                it.category1?.let { put(it, "item_category") }
                                it.category2?.let { put(it, "item_category2") }
                                it.category3?.let { put(it, "item_category3") }
                                it.gender?.let { put(it, "item_category5") }
                                it.brand?.let { put(it, "item_brand") }
                                put(it.variant, "item_variant")
                            }
                            (resource.data as CartItem?)?.qty?.let { put(it.toInt(), "quantity") }
                            put(map["configurableChildrenPrice"]?.toDouble(), "price")
                            map["configurableChildrenSizeLabel"]?.let { put(it, "item_category4") }
                            currency?.let { put(it, "currency") }
                            map["configurableChildrenDiscount"]?.let { put(abs(it.toDouble()), "discount") }
                            put(stockStatus, "stock_status")
                            put(storeCode, "affiliation")
                        }
                    )
                }
            }

            ResourceStatus.ERROR -> {
                // The button is enabled again so the user can retry after a failure.
                sheet.binding.primaryButton.isEnabled = true
                sheet.binding.progressBar.visibility = View.GONE

                // A 401 response logs the user out, shows the re-login message and closes the
                // whole activity. Other errors show the server message only when one is present.
                if (resource.code == 401) {
                    sheet.mainViewModel.logout()
                    val message = sheet.mainViewModel.getLocalizedString(sheet.requireContext(), StringKeys.PLEASE_LOGIN_ONCE_AGAIN)
                    AppUtils.showMessageDialog(sheet.requireContext(), message, sheet.mainViewModel.authToken)
                    sheet.requireActivity().finish()
                } else if (resource.message != null) {
                    AppUtils.showMessageDialog(sheet.requireContext(), resource.message!!, sheet.mainViewModel.authToken)
                }
            }

            ResourceStatus.LOADING -> {
                sheet.binding.progressBar.visibility = View.VISIBLE
            }
        }
    }

    private fun handleStockCheck(resource: ApiResource<*>) {
        when {
            resource.status == ResourceStatus.SUCCESS -> {
                val list = sheet.sizeSelectorViewModel.configurableChildren
                val product = list.getOrNull(sheet.adapter.selectedPosition)
                // When the sheet is only picking a size, a successful check just closes it.
                if (sheet.sizeSelectorViewModel.isSizeSelected) {
                    sheet.dismiss()
                    return
                }

                val response = resource.data as ReflauntStockCheckResponse?
                if ((response?.data?.size ?: 0) > 0) {
                    if ((response?.data?.get(0)?.quantity ?: 0) > 0) {
                        sheet.lifecycleScope.launchWhenResumed { SizeUpdateCoroutine(sheet, product).run() }
                    } else {
                        sheet.binding.progressBar.visibility = View.GONE
                        AppUtils.createMessageDialogBuilder(sheet.requireContext(), sheet.getString(R.string.out_of_stock), sheet.getString(R.string.error))
                            .setPositiveButton(R.string.ok, null)
                            .show()
                    }
                } else {
                    sheet.binding.progressBar.visibility = View.GONE
                    AppUtils.createMessageDialogBuilder(sheet.requireContext(), sheet.getString(R.string.out_of_stock), sheet.getString(R.string.error))
                        .setPositiveButton(R.string.ok, null)
                        .show()
                }
            }

            resource.status == ResourceStatus.ERROR -> {
                // Unlike a failed add to bag, a 401 here logs out but leaves the activity open.
                if (resource.code == 401) {
                    sheet.mainViewModel.logout()
                    val message = sheet.mainViewModel.getLocalizedString(sheet.requireContext(), StringKeys.PLEASE_LOGIN_ONCE_AGAIN)
                    AppUtils.showMessageDialog(sheet.requireContext(), message, sheet.mainViewModel.authToken)
                } else if (resource.message != null) {
                    AppUtils.showMessageDialog(sheet.requireContext(), resource.message!!, sheet.mainViewModel.authToken)
                }
                sheet.binding.primaryButton.isEnabled = true
                sheet.binding.progressBar.visibility = View.GONE
            }

            resource.status == ResourceStatus.LOADING -> {
                sheet.binding.progressBar.visibility = View.VISIBLE
            }
        }
    }
}
