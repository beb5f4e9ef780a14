/*
 * Shows an order summary: a count label for the items, a list of price breakdown lines and a strip
 * of product images. Each list gets its adapter once in init. After that, every setOrderSummary
 * call fills the label and pushes the summary's price lines and products into those adapters.
 */
package com.garnelia.levelshoes.ui.orderreview.views.summary

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import app.bag.PriceBreakdownAdapter
import com.garnelia.levelshoes.data.models.orderreview.Summary
import com.levelshoes.R
import com.levelshoes.databinding.ViewSummaryBinding
import app.ordersummary.SummaryProductsAdapter

@StabilityInferred(parameters = 0)
class SummaryView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    private lateinit var binding: ViewSummaryBinding
    private val priceAdapter = PriceBreakdownAdapter()
    private val productAdapter = SummaryProductsAdapter()

    init {
        binding = ViewSummaryBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
        with(binding.recyclerOrderSummary) {
            setHasFixedSize(true)
            adapter = priceAdapter
        }
        with(binding.recyclerProductImages) {
            setHasFixedSize(true)
            adapter = productAdapter
        }
    }

    fun setOrderSummary(summary: Summary) {
        // Counts units, not products: two products with quantities 2 and 1 give 3 and the plural
        // label, while a total of 1 or 0 takes the singular label.
        binding.textItems.text = summary.products.sumOf { it.quantity }.let {
            if (it > 1) {
                "$it ${context.getString(R.string.items)}"
            } else {
                "$it ${context.getString(R.string.order_review_fragment_item)}"
            }
        }

        // The price lines go through submitList, whereas the product adapter is given its items
        // and then told that the whole data set changed.
        priceAdapter.submitList(summary.priceBreakdown)
        productAdapter.setItems(summary.products)
        productAdapter.notifyDataSetChanged()
    }
}
