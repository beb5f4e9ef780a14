/*
 * Holds the views of one bag row and lets the adapter switch parts of that row on or off. Each
 * method sets visibility on its own group of views, so calls are independent and repeating a call
 * does no harm. Only applyCompactMode also moves the price guideline.
 */
package app.bag

import app.ui.common.BaseViewHolder
import android.view.View
import androidx.core.view.isVisible
import com.levelshoes.databinding.ShoppingBagItemBinding

class BagItemViewHolder(
    val adapter: ShoppingBagAdapter,
    val binding: ShoppingBagItemBinding,
) : BaseViewHolder(binding.root) {

    /**
     * Compact mode moves the guideline to 0 and makes the size and quantity labels and icons
     * INVISIBLE rather than GONE, so they keep their space. Normal mode puts the guideline at 0.55
     * of the parent and shows them again.
     */
    fun applyCompactMode(compactMode: Boolean) {
        val priceGuidelinePercent = if (compactMode) {
            0.0f
        } else {
            0.55f
        }
        binding.guideline.setGuidelinePercent(priceGuidelinePercent)
        val itemsVisibility =
            if (compactMode) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
        listOf(
            binding.layoutSizeSelector.text, binding.layoutSizeSelector.image, binding.layoutQuantity.text,
            binding.layoutQuantity.image
        ).forEach { it.visibility = itemsVisibility }
    }

    /**
     * Hides or shows the size selector container, quantity container and price together. GONE
     * removes them from layout, while compact mode makes only the inner texts and images
     * INVISIBLE.
     */
    fun setPriceVisibility(hidePrice: Boolean) {
        if (hidePrice) {
            binding.layoutSizeSelector.root.visibility = View.GONE
            binding.layoutQuantity.root.visibility = View.GONE
            binding.textPrice.visibility = View.GONE
        } else {
            binding.layoutSizeSelector.root.visibility = View.VISIBLE
            binding.layoutQuantity.root.visibility = View.VISIBLE
            binding.textPrice.visibility = View.VISIBLE
        }
    }

    /**
     * True hides the coupon view and false shows it.
     */
    fun setCouponVisibility(hidePrice: Boolean) {
        if (hidePrice) {
            binding.couponView.visibility = View.GONE
        } else {
            binding.couponView.visibility = View.VISIBLE
        }
    }

    /**
     * The promo view and its info view always share one visibility.
     */
    fun setPromoVisibility(visible: Boolean) {
        if (visible) {
            binding.promoView.visibility = View.VISIBLE
            binding.promoInfoView.visibility = View.VISIBLE
        } else {
            binding.promoView.visibility = View.GONE
            binding.promoInfoView.visibility = View.GONE
        }
    }

    fun setTaxVisibility(visible: Boolean) {
        if (visible) {
            binding.taxView.visibility = View.VISIBLE
        } else {
            binding.taxView.visibility = View.GONE
        }
    }

    fun setBadgesVisibility(visible: Boolean) {
        binding.linearLayoutBadges.isVisible = visible
    }

    companion object {
        const val ZERO_INDEX: Int = 0
    }
}
