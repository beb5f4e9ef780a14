/*
 * Passes a voucher code and the selected voucher tab to the fragment's voucher view model. The
 * apply type fixed at construction picks the call: 0 loads the voucher, and any other value
 * applies it. Both calls run on the IO dispatcher in the view model's scope, so invoke returns
 * before they finish and they are cancelled with the view model.
 */
package app.bag

import androidx.lifecycle.viewModelScope
import app.ui.watchers.VoucherType
import com.garnelia.levelshoes.ui.bag.ShoppingBagFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VoucherActionHandler(
    val fragment: ShoppingBagFragment,
    val applyType: Int
) : (String, VoucherType) -> Unit {
    override fun invoke(code: String, selectedTab: VoucherType) {
        when (applyType) {
            0 -> {
                val voucherViewModel =
                    fragment.voucherViewModel
                voucherViewModel.viewModelScope.launch(Dispatchers.IO) {
                    voucherViewModel.loadVoucher(selectedTab, code)
                }
            }

            else -> {
                val voucherViewModel =
                    fragment.voucherViewModel
                voucherViewModel.viewModelScope.launch(Dispatchers.IO) {
                    voucherViewModel.applyVoucher(selectedTab, code)
                }
            }
        }
    }
}
