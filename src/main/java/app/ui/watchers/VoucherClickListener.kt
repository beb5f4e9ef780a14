/*
 * Reacts to clicks on a VoucherView, changing that view's expand icon and input state according to
 * the action it was created with.
 */
package app.ui.watchers

import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import bindings.AddressGroupBinding
import com.google.android.material.textfield.TextInputEditText
import com.garnelia.levelshoes.ui.bag.views.voucher.VoucherView
import com.levelshoes.R

/** Action 0 expands or collapses the voucher tabs; any other action opens sign-in. */
class VoucherClickListener(
    val insertEditQueryTransaction: VoucherView,
    val action: Int,
) : View.OnClickListener {

    override fun onClick(clickInterval: View) {
        val voucherView = insertEditQueryTransaction
        when (action) {
            0 -> {
                // The binding's views are cast to concrete types; a different layout would throw
                // ClassCastException here.
                val layoutTabs: View = voucherView.binding.layoutTabs as ConstraintLayout
                // Collapsing shows the plus icon and clears the gift-card number, PIN, voucher
                // code, error and input text, so the next expansion starts empty.
                if (layoutTabs.visibility == View.VISIBLE) {
                    (voucherView.binding.buttonExpand as AppCompatImageButton).setImageResource(R.drawable.ic_plus_20)
                    voucherView.giftCardNumber = ""
                    voucherView.giftCardPin = ""
                    voucherView.voucherCode = ""
                    voucherView.voucherError = ""
                    ((voucherView.binding.layoutInput as AddressGroupBinding).second as TextInputEditText).setText("")
                    voucherView.setExpanded(false)
                } else {
                    (voucherView.binding.buttonExpand as AppCompatImageButton).setImageResource(R.drawable.ic_minus_20)
                    voucherView.setExpanded(true)
                    voucherView.voucherType = VoucherType.GIFT_CARD
                    voucherView.updateTabs()
                    voucherView.updateFields()
                }
            }
            else -> voucherView.onNavigateToSignIn.invoke()
        }
    }
}
