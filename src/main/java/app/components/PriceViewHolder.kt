/*
 * A ViewHolder around the binding's root that only stores the currency code, position and price
 * format.
 */
package app.components

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CarouselBannerBindingBase

class PriceViewHolder(private val binding: CarouselBannerBindingBase, private val currencyCode: String, private val itemPosition: Int, private val priceFormat :String) : RecyclerView.ViewHolder(binding.root)
