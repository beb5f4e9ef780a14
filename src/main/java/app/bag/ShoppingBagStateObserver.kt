package app.bag

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.analytics4.AppUtils
import app.network2.ApiResource
import app.network2.ResourceStatus
import app.utils.navigateIfPresentWithArgs
import com.garnelia.levelshoes.data.models.BaseModel
import com.garnelia.levelshoes.data.models.Product
import com.garnelia.levelshoes.ui.bag.ShoppingBagFragment
import com.google.gson.Gson
import com.levelshoes.R

/**
 * Follows the lookup of a tapped row's product: the bag shows loading meanwhile, and the product's
 * page opens with the product found. A failed lookup shows its error.
 */
class ShoppingBagStateObserver(
    private val fragment: ShoppingBagFragment
) : (ApiResource<BaseModel.Hit<Product>?>) -> Unit {

    override fun invoke(result: ApiResource<BaseModel.Hit<Product>?>) {
        when (result.status) {
            ResourceStatus.LOADING -> fragment.setLoadingState(true)
            ResourceStatus.SUCCESS -> {
                fragment.setLoadingState(false)
                // The product page reads the product as JSON from its "product" argument.
                val product = result.data?.source ?: return
                fragment.findNavController().navigateIfPresentWithArgs(
                    R.id.action_to_product_details,
                    Bundle().apply { putString("product", Gson().toJson(product)) }
                )
            }
            ResourceStatus.ERROR -> {
                fragment.setLoadingState(false)
                fragment.showErrorSnackBar(
                    AppUtils.errorTitleAndMessage(fragment.requireContext(), result.throwable).second
                )
            }
            else -> {}
        }
    }
}
