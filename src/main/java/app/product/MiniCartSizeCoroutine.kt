package app.product

import android.view.View
import app.analytics4.AppUtils
import app.bag.updateSize
import app.cart.CheckoutRepository
import app.network2.ResourceStatus
import com.garnelia.levelshoes.data.models.Product
import com.levelshoes.R

/**
 * Moves the mini bag's line to the size [picked] in its size list, through the cart's size change
 * that the bag uses. On success the sheet shows the new size and later quantity changes keep it; on
 * failure the server's message shows.
 */
class MiniCartSizeCoroutine(
    private val fragment: MiniBagBottomSheet,
    private val picked: Product,
    private val repository: CheckoutRepository
) {
    suspend fun run() {
        val vm = fragment.miniCartViewModel
        val item = vm.cartItem ?: return
        val sizeId = picked.size ?: return
        fragment.binding.progressBar.visibility = View.VISIBLE
        val response = repository.updateSize(item.itemId.toInt(), sizeId, picked.sku ?: "")
        fragment.binding.progressBar.visibility = View.GONE
        if (response.status == ResourceStatus.SUCCESS) {
            vm.lastProduct = picked
            picked.sku?.let { item.sku = it }
            fragment.binding.sizeSelector.size.text = picked.sizeLabel
        } else {
            AppUtils.createMessageDialogBuilder(
                fragment.requireContext(),
                response.message,
                fragment.getString(R.string.error)
            ).setPositiveButton(R.string.ok, null).show()
        }
    }
}
