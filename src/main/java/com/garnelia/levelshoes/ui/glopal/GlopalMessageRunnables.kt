package com.garnelia.levelshoes.ui.glopal

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.analytics4.AppUtils
import app.payment.PaymentType
import com.garnelia.levelshoes.data.models.shoppingbag.common.LevelShoesErrorResponse
import com.google.gson.Gson
import com.levelshoes.R

/**
 * The order the checkout page placed, as JSON: the page is cleared and the success screen gets the
 * order with the Glopal payment type. A null value is no order and does nothing.
 */
class SuccessMessageRunnable(
    private val value: String?,
    private val kind: Int,
    private val fragment: CheckOutGlopalFragment
) : Runnable {
    override fun run() {
        if (value == null || fragment.view == null) return
        fragment.binding.webView.visibility = View.GONE
        fragment.binding.webView.loadUrl("about:blank")
        AppUtils.navigateIfPresentWithArgs(
            NavHostFragment.findNavController(fragment),
            R.id.action_to_order_success_fragment,
            Bundle().apply {
                putString("ORDER_RESPONSE", value)
                putString("PAYMENT_TYPE", PaymentType.GLOPAL.type)
            }
        )
    }
}

/**
 * An error the checkout page reports, as JSON; its description is shown, or the generic message
 * when the JSON has none or cannot be read.
 */
class ErrorMessageRunnable(
    private val value: String?,
    private val kind: Int,
    private val fragment: CheckOutGlopalFragment
) : Runnable {
    override fun run() {
        if (fragment.view == null) return
        val error = try {
            Gson().fromJson(value, LevelShoesErrorResponse::class.java)
        } catch (e: Exception) {
            null
        }
        fragment.showError(error?.description ?: fragment.getString(R.string.generic_error_message))
    }
}
