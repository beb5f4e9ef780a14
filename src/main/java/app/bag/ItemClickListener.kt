package app.bag

import android.view.View

/**
 * Reports this row's fixed sku, quantity and sibling to the adapter's selection callback.
 */
class ItemClickListener(
    val adapter: ShoppingBagAdapter,
    val skuId: Int,
    val qty: Int,
    val sibling: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.itemSelectListener.invoke(skuId, qty, sibling)
    }
}
