/*
 * Fills the bag's footer with two lists: the icons of the payment methods marked available, and
 * the content blocks. bind treats a null list as empty, so both adapters are set on every call.
 * The blocks list is shown even when it has no items.
 */
package com.garnelia.levelshoes.ui.bag.views.footer

import app.zendaren.BlocksAdapter
import app.zendaren.PaymentMethodAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.garnelia.levelshoes.data.models.shoppingbag.cart.Blocks
import com.garnelia.levelshoes.data.models.shoppingbag.cart.PaymentMethod
import com.levelshoes.databinding.ViewFooterBinding
import app.cardutils.SdkUtils

class FooterView(
    context: Context, attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0) {

    private val binding = ViewFooterBinding
        .inflate(LayoutInflater.from(context), this, false)
        .also { addView(it.root) }

    fun bind(paymentMethods: List<PaymentMethod>?, blocks: List<Blocks>?) {
        setPaymentMethodAdapter(paymentMethods.orEmpty())
        setBlocksAdapter(blocks.orEmpty())
    }

    private fun setBlocksAdapter(blocks: List<Blocks>) {
        binding.recyclerFooter.run {
            isVisible = true
            setHasFixedSize(true)
            adapter = BlocksAdapter(blocks)
        }
    }

    private fun setPaymentMethodAdapter(paymentMethods: List<PaymentMethod>) {
        binding.recyclerPayment.run {
            SdkUtils.setupFlexboxLayout(this)
            setHasFixedSize(true)
            // Unavailable methods are dropped before mapping and the order is kept; for example,
            // three methods with the second unavailable give the first and third icons.
            val items = paymentMethods
                .filter { it.available }
                .map { it.icon }

            // A new list and a new adapter are made on each bind, so the old adapter is replaced
            // rather than updated.
            adapter = PaymentMethodAdapter(ArrayList(items))
        }
    }
}
