/*
 * Inflates its layout detached and adds the root as its only child in init; setUi formats the
 * given address through buildAddressText with this view's context and then makes the address text
 * visible.
 */
package com.garnelia.levelshoes.ui.ordersuccess.views.billing

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.orderreview.buildAddressText
import com.garnelia.levelshoes.data.models.orderreview.HomeDelivery
import com.levelshoes.databinding.ViewBillingInformationBinding

/**
 * The billing address of the order, when it is another than the delivery address.
 */
class BillingInformationView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet?,
    flags: Int = 0
) : ConstraintLayout(context, attr, flags) {
    val binding: ViewBillingInformationBinding =
        ViewBillingInformationBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
    }

    fun setUi(address: HomeDelivery.Address) {
        // Until setUi runs, the text keeps the visibility the layout gives it; it is made visible
        // only once it holds an address.
        binding.textSizeValue.text = address.buildAddressText(context)
        binding.textSizeValue.visibility = View.VISIBLE
    }
}
