/*
 * Fills a list with 20 placeholder shimmer cells inflated from one layout. No data is bound to
 * them.
 */
package app.background

import android.view.ViewGroup
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.levelshoes.R

class ShimmerProductAdapter : RecyclerView.Adapter<ShopViewHolder>() {
    private val rowCount = 20

    override fun getItemCount(): Int {
        return rowCount
    }

    /**
     * Left empty because the placeholder cells have nothing to bind.
     */
    override fun onBindViewHolder(holder: ShopViewHolder, position: Int) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopViewHolder {
        val shimmerView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_view_shimmer_product_grid, parent,false);
        return ShopViewHolder(shimmerView)
    }
}
