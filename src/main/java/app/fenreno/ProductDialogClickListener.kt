/*
 * Runs a product action when a dialog button is pressed, choosing by kind how to read the fragment
 * and payload. Kind 0 adds a product on the landing fragment, kind 1 asks a landing page to fetch
 * products, and any other kind starts a product load on a story bottom sheet. The bottom sheet
 * path checks the network first and, when offline, shows a dialog whose retry button repeats the
 * same action.
 */
package app.fenreno

import androidx.lifecycle.lifecycleScope
import android.content.DialogInterface
import androidx.fragment.app.Fragment
import app.analytics4.AppUtils
import app.story.ProductsLoadCoroutine
import com.garnelia.levelshoes.data.models.Product
import com.garnelia.levelshoes.data.models.ProductNew
import com.garnelia.levelshoes.ui.home.fenreno.FenreNoLandingFragment
import com.garnelia.levelshoes.ui.home.landing.NorneZaPage
import com.garnelia.levelshoes.ui.story.StoryProductsBottomSheet
import com.levelshoes.R
import kotlinx.coroutines.launch

class ProductDialogClickListener(
    private val fragment: Fragment,
    private val productId: String,
    private val position: Int,
    private val payload: Any?,
    private val kind: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Each branch casts fragment and payload without checks, so a kind paired with the wrong
        // fragment or payload type throws ClassCastException.
        when (kind) {
            0 -> {
                val ksaFragment = fragment as FenreNoLandingFragment
                val product = payload as Product
                ksaFragment.addProduct(productId, position, product)
            }
            1 -> {
                val page = fragment as NorneZaPage
                val s = payload as String?
                page.fetchProducts(position, productId, s)
            }
            else -> {
                val sheet = fragment as StoryProductsBottomSheet
                val pn = payload as ProductNew
                val context = sheet.requireContext()
                if (AppUtils.isNetworkAvailable(context)) {
                    // The load runs in the sheet's lifecycleScope, so it is cancelled when the
                    // sheet's lifecycle is destroyed.
                    sheet.lifecycleScope.launch {
                        ProductsLoadCoroutine(sheet, productId, pn, position).load()
                    }
                } else {
                    // Offer a retry that runs this same action again
                    AppUtils.noInternetDialog(sheet.requireContext())
                        .setPositiveButton(R.string.retry, ProductDialogClickListener(sheet, productId, position, pn, 2))
                        .show()
                }
            }
        }
    }
}
