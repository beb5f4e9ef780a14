/*
 * Serves as a no-argument callback for the product page, with the mode given at construction
 * choosing what it does. Modes 0, 1 and 2 each collapse two of the three expandable sections:
 * about product, authenticity promise, and shipping and returns. Any other mode opens the product
 * list for the product's designer.
 */
package app.pdp.handlers

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.analytics4.AppUtils
import com.garnelia.levelshoes.ui.pdp.ProductDetailsFragment
import com.levelshoes.R

class ProductDetailsAction(private val fragment: ProductDetailsFragment, private val mode: Int) : () -> Unit {
    override fun invoke() {
        when (mode) {
            // Modes 0 to 2 collapse the two sections other than the one being opened
            0 -> {
                fragment.binding.authenticityPromise.collapse()
                fragment.binding.shippingReturn.collapse()
            }
            1 -> {
                fragment.binding.aboutProduct.collapse()
                fragment.binding.shippingReturn.collapse()
            }
            2 -> {
                fragment.binding.aboutProduct.collapse()
                fragment.binding.authenticityPromise.collapse()
            }
            else -> {
                fragment.mainViewModel.saveDeliveryOption("")
                AppUtils.navigateIfPresentWithArgs(
                    fragment.findNavController(),
                    R.id.action_productDetailsScreen_to_productListFragment,
                    Bundle().apply {
                        // Needs the product and its designerId to be loaded, or the !! throws. If
                        // the fragment has no arguments, the gender is stored as null.
                        putInt("category_id", fragment.productDetailsViewModel.product?.designerId!!.toInt())
                        putString("gender", fragment.arguments?.getString("gender", ""))
                    }
                )
            }
        }
    }
}
