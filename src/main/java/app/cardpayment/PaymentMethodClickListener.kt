/*
 * Routes a click on a payment method row to one of the view's nullable callbacks, chosen by the
 * click type fixed at construction; a null callback makes the click do nothing.
 */
package app.cardpayment

import android.view.View
import com.garnelia.levelshoes.ui.orderreview.views.paymentmethod.PaymentMethodView
import app.payment.PaymentType

class PaymentMethodClickListener(
    val view: PaymentMethodView,
    val clickType: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (clickType) {
            TYPE_CLICK_MAKE_DEFAULT -> {
                view.onMakeDefaultClick?.invoke()
            }
            TYPE_CLICK_EDIT_ITEM -> {
                view.onEditClick?.invoke()
            }
            else -> {
                // Any other click type opens card handling for credit card types and editing for
                // every other type.
                if (PaymentType.isCreditCardType(view.paymentType)) {
                    view.onCardClick?.invoke()
                } else {
                    view.onEditClick?.invoke()
                }
            }
        }
    }

    companion object {
        const val TYPE_CLICK_MAKE_DEFAULT = 0
        const val TYPE_CLICK_EDIT_ITEM = 1
    }
}
