/*
 * Handles taps in the mini bag sheet. The action code given to the constructor picks what a tap
 * does: 0 and any unlisted code close the sheet, 1 closes it and routes to the shopping bag, 2 and
 * 3 raise or lower the quantity, and 4 opens the size picker. A quantity change is worked out from
 * the view model's current value first. It is then handed to MiniCartLoadCoroutine in the sheet's
 * lifecycle scope, which waits until the sheet is resumed.
 */
package app.product

import androidx.lifecycle.lifecycleScope
import android.view.View
import app.analytics4.AppUtils
import app.analytics4.StringKeys
import com.levelshoes.R

class ConfigurableSheetClickListener(private val sheet: MiniBagBottomSheet, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                sheet.dismiss()
            }

            1 -> {
                sheet.dismissAllowingStateLoss()
                // The destination is set and then cleared right away, so observers see a one-shot
                // value and a later tap can send the same destination again.
                sheet.mainViewModel.selectedItemLiveData.value = R.id.nav_shopping_bag
                sheet.mainViewModel.selectedItemLiveData.value = null
            }

            2 -> {
                // If any configurable child is a pre-order item, the quantity can't be raised and
                // an alert is shown instead.
                val showMinicartPreOrderAlert = sheet.miniCartViewModel.product.configurableChildren?.any { it?.isPreOrder == true } == true
                if (showMinicartPreOrderAlert) {
                    val message = sheet.mainViewModel.getLocalizedString(sheet.requireContext(), StringKeys.PRE_ORDER_PRODUCT_ALERT)
                    AppUtils.showMessageDialog(sheet.requireContext(), message, sheet.mainViewModel.authToken)
                    return
                }
                // quantity must already hold a value here, because `!!` throws on null.
                val quantity = sheet.miniCartViewModel.quantity.value!! + 1
                sheet.lifecycleScope.launchWhenResumed {
                    MiniCartLoadCoroutine(sheet, quantity, sheet.miniCartViewModel.lastProduct?.size).run()
                }
            }

            3 -> {
                // A null quantity counts as 0, and only values above 1 are lowered, so the
                // quantity never goes below 1. For example, 1 stays 1 and 3 becomes 2.
                if ((sheet.miniCartViewModel.quantity.value ?: 0) > 1) {
                    val quantity = sheet.miniCartViewModel.quantity.value!! - 1
                    sheet.lifecycleScope.launchWhenResumed {
                        MiniCartLoadCoroutine(sheet, quantity, sheet.miniCartViewModel.lastProduct?.size).run()
                    }
                }
            }

            4 -> {
                SizeSelectorLauncher.showSizeSelector(
                    sheet.childFragmentManager,
                    sheet.miniCartViewModel.product.configurableChildren,
                    sheet.miniCartViewModel.product,
                    sheet.miniCartViewModel.deliveryMessage,
                    true
                )
            }

            else -> {
                sheet.dismiss()
            }
        }
    }
}
