/*
 * Shows the checkout screen where the shopper picks how to pay. It sets which payment rows are
 * visible from the store code, the cart contents, the delivery type and limits read from shared
 * preferences, and it marks the selected row. onCreateView must set binding before onViewCreated
 * or updatePaymentOptions reads it. Click handling is passed to listener objects that get this
 * fragment and an index. loadPaymentData starts loading for the current cart items and hands the
 * result to a CheckoutObserver tied to the view lifecycle.
 */
package com.garnelia.levelshoes.ui.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import callbacks.IndexedCallback

import checkoutui.BasePaymentMethodFragment
import checkoutui.CardKnetClickListener
import checkoutui.CheckoutObserver
import checkoutui.CodTabbyClickListener
import checkoutui.ConfigurationListener
import checkoutui.GpayTamaraClickListener
import checkoutui.PaymentDataLoader

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.garnelia.levelshoes.databinding.FragmentPaymentMethodBinding
import com.garnelia.levelshoes.ui.MainViewModel
import com.levelshoes.R

import ea.g_2

import kotlinx.coroutines.k0_2

import localization.TextKeys

class PaymentMethodFragment : BasePaymentMethodFragment() {

    /**
     * Scoped to this fragment, so it is rebuilt with each new fragment instance, unlike the three
     * activity-scoped models below.
     */
    val paymentMethodViewModel: PaymentMethodViewModel by viewModels()
    companion object {

        // Called from outside the instance, so it reaches the view model and binding through the
        // passed fragment; binding must already be set.
        @JvmStatic
        fun updatePaymentOptions(fragment: PaymentMethodFragment) {


            // A store code missing from the table gives null, and every row below is then hidden.
            val storeCode =
                fragment.paymentMethodViewModel.configurationRepository.getStoreCode()
            // Payment methods offered per store code
            val availableOption = JsonParser.parseString("{\"ae_en\":[\"cc\",\"gpay_middleware\",\"cod\"],\"ae_ar\":[\"cc\",\"gpay_middleware\",\"cod\"],\"sa_en\":[\"cc\",\"gpay_middleware\",\"cod\"],\"sa_ar\":[\"cc\",\"gpay_middleware\",\"cod\"],\"kw_en\":[\"cc\",\"gpay_middleware\",\"cod\"],\"kw_ar\":[\"cc\",\"gpay_middleware\",\"cod\"],\"om_en\":[\"cc\",\"gpay_middleware\",\"cod\"],\"om_ar\":[\"cc\",\"gpay_middleware\",\"cod\"],\"bh_en\":[\"cc\",\"gpay_middleware\",\"cod\"],\"bh_ar\":[\"cc\",\"gpay_middleware\",\"cod\"]}")
                .asJsonObject.get(storeCode)?.asJsonArray

            // Each check compares the array against a parsed JSON string, so the array's string
            // elements match by value.
            fragment.binding.tvCreditCard.visibility =
                if (availableOption?.contains(JsonParser.parseString("cc")) == true) View.VISIBLE else View.GONE
            fragment.binding.tvGooglePay.visibility =
                if (availableOption?.contains(JsonParser.parseString("gpay_middleware")) == true) View.VISIBLE else View.GONE
            fragment.binding.tvCod.visibility =
                if (availableOption?.contains(JsonParser.parseString("cod")) == true) View.VISIBLE else View.GONE
            // COD may still be hidden depending on the cart and delivery type
            if (availableOption?.contains(JsonParser.parseString("cod")) == true)
                // When the table offers cod, this can hide the row again after it was made visible
                // above.
                fragment.updateCodVisibility()

            // No store's list contains "knet", so this sets tvKnet to GONE for every store code in
            // the table.
            fragment.binding.tvKnet.visibility =
                if (availableOption?.contains(JsonParser.parseString("knet")) == true) View.VISIBLE else View.GONE

        }
    }

    val mainViewModel: MainViewModel by activityViewModels()
    val checkOutViewModel: CheckOutViewModel by activityViewModels()
    val checkOutInteractionViewModel: CheckOutInteractionViewModel by activityViewModels()
    /**
     * Set in onCreateView; any access before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentPaymentMethodBinding

    fun updateCodVisibility() {
        // SKUs are trimmed before they are compared, so " E-GIFT-CARD " matches. A null cart or
        // null item list counts as no gift card.
        val hasGiftCard = checkOutViewModel.cartTotal
            ?.items
            ?.any { it.extensionAttributes?.sku?.trim() == "E-GIFT-CARD" || it.extensionAttributes?.sku?.trim() == "E-GIFT-CARDS" } ?: false

        // Any one of the three conditions hides cash on delivery; a gift card is checked first.
        val visible = when {
            hasGiftCard -> false
            checkOutInteractionViewModel.isCodDisabled -> false
            checkOutInteractionViewModel.deliveryType == "click_and_collect" -> false
            else -> true
        }
        // The visible case does not set tvCod here; it passes IndexedCallback(15, this) through
        // the chained calls and returns, so the row keeps the visibility set earlier.
        if (visible) {
            nb.a_2.c().b().e(IndexedCallback(15, this))
            nb.a_2.c().a()
            return
        }
        binding.tvCod.visibility = View.GONE
    }

    /**
     * Clears every row first, so at most one row stays selected.
     */
    fun selectPaymentMethod(methodCode: String?) {
        // Deselect all payment options
        binding.tvCod.isSelected = false
        binding.tvGooglePay.isSelected = false
        binding.tvCreditCard.isSelected = false
        binding.tvTabby.isSelected = false
        binding.tvTamara.isSelected = false
        binding.tvKnet.isSelected = false
        // Select the clicked option
        when (methodCode) {
            "cod" -> binding.tvCod.isSelected = true
            "gpay" -> binding.tvGooglePay.isSelected = true
            "cc" -> binding.tvCreditCard.isSelected = true
            "tabby" -> binding.tvTabby.isSelected = true
            "tamara" -> binding.tvTamara.isSelected = true
            "knet" -> binding.tvKnet.isSelected = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without a binding component, and the result is cast to the
        // generated binding class.
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.fragment_payment_method,
            container,
            false,
            null
        ) as FragmentPaymentMethodBinding
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.toolbar.showBackButton()
        binding.toolbar.setOnLeftIconClick {
            findNavController().popBackStack()
        }

        // Android configuration
        g_2.a().b("configuration")
            .c("android")
            .b(ConfigurationListener(this))


        // The choice lives in the activity-scoped model, so returning to this screen restores the
        // highlighted row.
        val method = checkOutInteractionViewModel.selectedPaymentMethod
        selectPaymentMethod(method)
        // One listener class serves two rows, and the second argument (0 or 1) tells them apart.
        binding.tvCreditCard.setOnClickListener(CardKnetClickListener(this, 0))
        binding.tvCod.setOnClickListener(CodTabbyClickListener(this, 0))
        binding.tvGooglePay.setOnClickListener(GpayTamaraClickListener(this, 0))
        binding.tvKnet.setOnClickListener(CardKnetClickListener(this, 1))
        binding.tvTabby.setOnClickListener(CodTabbyClickListener(this, 1))
        binding.tvTamara.setOnClickListener(GpayTamaraClickListener(this, 1))


        binding.tvTabby.text = mainViewModel.getTranslation(requireContext(), TextKeys.tabby)
        binding.tvTamara.text = mainViewModel.getTranslation(requireContext(), TextKeys.tamara)
        binding.tvCreditCard.text = mainViewModel.getTranslation(requireContext(), TextKeys.credit_debit_card)
        binding.tvKnet.text = mainViewModel.getTranslation(requireContext(), TextKeys.knet)
        binding.tvGooglePay.text = mainViewModel.getTranslation(requireContext(), TextKeys.gpay)
        binding.tvCod.text = mainViewModel.getTranslation(requireContext(), TextKeys.cod)
        var json: String?
        json = paymentMethodViewModel.configurationRepository.preferences.sharedPreferences.getString(
            "key_tabby_data_values",
            ""
        )
        // When nothing is stored, or the stored value is empty, tvTabby keeps its layout
        // visibility.
        if (!json.isNullOrEmpty()) {
            val gson = Gson()
            val map =
                gson.fromJson<HashMap<String, String>>(
                    paymentMethodViewModel.configurationRepository.preferences.sharedPreferences.getString(
                        "key_tabby_data_values",
                        ""
                    ),
                    object : TypeToken<HashMap<String, String>>() {}.type
                )
            // Elvis binds tighter than >=, so this is max >= (cartAmount ?: 0.0). The map must
            // hold "max". "enable" counts only if it equals "true", ignoring case. For example,
            // max "2500" with a cart of 1800 shows Tabby.
            if (map["enable"].toBoolean() && map["max"]!!
                    .toDouble() >= checkOutViewModel.cartAmount ?: 0.0
            ) {
                binding.tvTabby.visibility = View.VISIBLE
            } else {
                binding.tvTabby.visibility = View.GONE
            }
        }
        // tamara values
        json = paymentMethodViewModel.configurationRepository.preferences.sharedPreferences.getString(
            "key_tamara_data_values",
            ""
        )
        if (!json.isNullOrEmpty()) {
            val gson = Gson()
            val map =
                gson.fromJson<HashMap<String, String>>(
                    paymentMethodViewModel.configurationRepository.preferences.sharedPreferences.getString(
                        "key_tamara_data_values",
                        ""
                    ),
                    object : TypeToken<HashMap<String, String>>() {}.type
                )
            // The cart must lie within [min, max], both ends included. For example, min "100" and
            // max "3000" with a cart of 50 hides Tamara.
            if (map["enable"].toBoolean() && map["max"]!!
                    .toDouble() >= checkOutViewModel.cartAmount ?: 0.0 && map["min"]!!
                    .toDouble() <= checkOutViewModel.cartAmount ?: 0.0
            ) {
                binding.tvTamara.visibility = View.VISIBLE
            } else {
                binding.tvTamara.visibility = View.GONE
            }
        }
    }

    fun loadPaymentData(method: String?) {
        // Does nothing when there is no cart or item list.
        val items = checkOutViewModel.cartTotal?.items ?: return
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed; the method
        // is passed on to the observer.
        d9.a_2.o(
            kh.a_2.k(paymentMethodViewModel).coroutineContext + k0_2.b,
            PaymentDataLoader(paymentMethodViewModel,
                items, null)
        ).observe(viewLifecycleOwner, CheckoutObserver(this, 3, method))
    }

}
