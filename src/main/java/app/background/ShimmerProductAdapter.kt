package app.background

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.ui.common.f1_2
import com.levelshoes.R

/**
 * Always reports 20 rows and binds nothing, so each row is the shimmer layout as inflated.
 */
class ShimmerProductAdapter : f1_2<ShopViewHolder>() {
    val itemCount = 20

    override fun a(): Int {
        return itemCount
    }

    override fun g(holder: ShopViewHolder, position: Int) {
    }

    override fun h(parent: RecyclerView, viewType: Int): ShopViewHolder {
        val shimmerView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_view_shimmer_product_grid, parent,false);
        return ShopViewHolder(shimmerView)
    }
}
