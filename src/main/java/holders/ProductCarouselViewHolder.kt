package holders

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CarouselBannerBinding

/**
 * Row of the landing page that shows a product carousel. It keeps the currency and price format
 * it was built with for the products it lists.
 */
class ProductCarouselViewHolder(
    val binding: CarouselBannerBinding,
    val currencyCode: String,
    val decimals: Int,
    val priceFormat: String
) : RecyclerView.ViewHolder(binding.root)
