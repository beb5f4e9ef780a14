/*
 * Handles taps in the size selector sheet, with the constructor's action code choosing the
 * behavior. Action 0 closes the sheet, and any code other than 0 or 1 opens the size guide screen.
 * Action 1 submits the selected size through SizeSelectorBottomSheet.selectProduct. Before that,
 * it blocks a pre-order item whose parent SKU is already stored as pre-ordered.
 */
package app.product

import android.content.Intent
import android.view.View
import app.analytics4.AppUtils
import app.analytics4.StringKeys
import com.garnelia.levelshoes.ui.home.product.SizeGuideActivity
import com.levelshoes.R

class SheetClickListener(private val sheet: SizeSelectorBottomSheet, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> sheet.dismiss()
            1 -> {
                // The button stays disabled while the submission runs. ResourceObserver enables it
                // again when the request fails.
                sheet.binding.primaryButton.isEnabled = false
                val list = sheet.sizeSelectorViewModel.configurableChildren
                val product = list.getOrNull(sheet.adapter.selectedPosition)
                if (product?.isPreOrder == true) {
                    // These stored SKUs are added by ResourceObserver after a pre-order item is
                    // successfully added to the bag.
                    val preOrderSkus = sheet.sizeSelectorViewModel.registerRepository.appCache.getStoredPreOrderVPNs()
                    if (preOrderSkus != null && preOrderSkus.any { it == sheet.sizeSelectorViewModel.selectedProduct?.sku }) {
                        val message = sheet.mainViewModel.getLocalizedString(sheet.requireContext(), StringKeys.PRE_ORDER_PRODUCT_ALERT)
                        AppUtils.showMessageDialog(sheet.requireContext(), message, sheet.mainViewModel.authToken)
                        return
                    }
                    SizeSelectorBottomSheet.selectProduct(sheet)
                    // The flag is cleared after selectProduct runs. ResourceObserver opens the
                    // added-to-bag sheet only when this flag is false.
                    sheet.sizeSelectorViewModel.isSubmitting = false
                } else {
                    SizeSelectorBottomSheet.selectProduct(sheet)
                    sheet.sizeSelectorViewModel.isSubmitting = false
                }
            }
            else -> {
                val activity = sheet.requireActivity()
                activity.startActivity(Intent(activity, SizeGuideActivity::class.java))
                // The size guide slides in from below, and the current screen fades out.
                activity.overridePendingTransition(R.anim.fragment_slide_in_up, R.anim.anim_exit_fade_long)
            }
        }
    }
}
