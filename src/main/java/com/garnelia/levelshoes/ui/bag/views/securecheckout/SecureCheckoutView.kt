/*
 * Draws the bag's checkout bar: a checkout button plus a grand-total line with its value. Taps
 * call the current onCheckoutClick. The three enable setters all write the button's isEnabled.
 * showSummary passes only displayTotal on to setGrandTotalValue. That method shows the first entry
 * of type "grandTotal", styled by whether it has a subtitle, and hides both texts when no entry
 * matches.
 */
package com.garnelia.levelshoes.ui.bag.views.securecheckout

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.levelshoes.databinding.ViewSecureCheckoutBinding
import com.garnelia.levelshoes.data.models.shoppingbag.cart.PriceBreakdown
import com.levelshoes.R

class SecureCheckoutView constructor(
    context: Context,
    attributeSet: AttributeSet?,
) : ConstraintLayout(context, attributeSet, 0) {
    private val binding = ViewSecureCheckoutBinding
        .inflate(LayoutInflater.from(context), this, false).apply {
            addView(root)
        }

    /**
     * Starts as a no-op. The click lambda reads this property at each tap, so assigning a new
     * handler later takes effect.
     */
    var onCheckoutClick: () -> Unit = {}

    /** The checkout button's handler, under the name the KNET checkout click uses. */
    val onKnetClicked: () -> Unit get() = onCheckoutClick

    init {
        binding.buttonCheckout.setOnClickListener {
            onCheckoutClick()
        }
    }

    fun setCheckoutEnabled(isEnabled: Boolean) {
        binding.buttonCheckout.isEnabled = isEnabled
    }

    fun setButtonEnabled(isEnabled: Boolean) = setCheckoutEnabled(isEnabled)

    /** Whether the checkout button takes taps. */
    var isEnableCheckout: Boolean
        get() = binding.buttonCheckout.isEnabled
        set(value) = setCheckoutEnabled(value)

    /**
     * Shows the order's totals. The bar has room for the grand total line only, so the subtotal,
     * discount and tax lines are not drawn here; with no grand total line the bar shows none.
     */
    @Suppress("UNUSED_PARAMETER")
    fun showSummary(
        currency: String,
        totalPrice: String?,
        totalDiscount: String?,
        taxEstimatedTotal: PriceBreakdown?,
        displayTotal: PriceBreakdown?,
    ) {
        // listOfNotNull gives an empty list for a null displayTotal. That, or a displayTotal of
        // any other type, hides both texts.
        setGrandTotalValue(listOfNotNull(displayTotal))
    }

    /**
     * Only the first matching entry is drawn. The run block ends in an assignment and yields Unit,
     * so the GONE branch runs only when nothing matches.
     */
    fun setGrandTotalValue(prices: List<PriceBreakdown>) = prices.firstOrNull { it.type == "grandTotal" }?.run {
        binding.textGrandTotal.visibility = VISIBLE
        binding.textValue.visibility = VISIBLE
        if (subtitle.isNullOrEmpty()) {
            binding.textGrandTotal.text = title
            binding.textValue.setTextAppearance(R.style.RegularOrderSummary)
        } else {
            // Two spaces separate title and subtitle. For title "Total" (5 chars) and subtitle
            // "VAT incl." the first span covers [0,5), and the second starts at 6, covering the
            // second space and the subtitle.
            val grandTotal = "$title  $subtitle"
            binding.textGrandTotal.text = SpannableStringBuilder(grandTotal).apply {
                setSpan(
                    TextAppearanceSpan(context, R.style.RegularPrice),
                    0, title.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    TextAppearanceSpan(context, R.style.RegularVatIncluded),
                    title.length + 1, grandTotal.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // With a subtitle the value takes the price style; without one it uses the
            // order-summary style above.
            binding.textValue.setTextAppearance(R.style.RegularPrice)
        }
        binding.textValue.text = value
    } ?: run {
        // GONE, not INVISIBLE, so the hidden texts also give up their layout space.
        binding.textGrandTotal.visibility = GONE
        binding.textValue.visibility = GONE
    }

    fun setTitle(title: String) {
        binding.buttonCheckout.text = title
    }

    internal companion object
}
