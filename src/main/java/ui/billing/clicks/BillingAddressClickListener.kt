/*
 * Position 0 invokes the view's edit callback and any other position its change callback; a null
 * callback makes the click do nothing.
 */
package ui.billing.clicks

import android.view.View
import com.garnelia.levelshoes.ui.orderreview.views.address.billing.BillingAddressView

class BillingAddressClickListener(val view : BillingAddressView,
                                  val position: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
       when(position){
           0-> view.onEditBillingAddressListener?.invoke()
           else-> view.onChangeBillingAddressListener?.invoke()
       }
    }
}
