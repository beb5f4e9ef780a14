/*
 * Inflates its layout, adds the root as its child and gives the list a vertical
 * LinearLayoutManager once, in init. setUi drops null entries and installs a new adapter over what
 * remains. The adapter makes one KnetItemHolder per row and binds each item's title and value into
 * it.
 */
package com.garnelia.levelshoes.ui.ordersuccess.views.payment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.common.BaseAdapter2
import app.ui.common.BaseViewHolder
import com.garnelia.levelshoes.data.models.payment.OrderSuccessResponse
import com.levelshoes.databinding.ItemKnetBinding
import com.levelshoes.databinding.ViewKnetPaymentBinding

/**
 * The payment details a KNET payment gives back, as title and value rows.
 */
class KnetPaymentView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet?,
    flags: Int = 0
) : ConstraintLayout(context, attr, flags) {
    private val binding: ViewKnetPaymentBinding =
        ViewKnetPaymentBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
    }

    fun setUi(items: List<OrderSuccessResponse.Knet.Items?>) {
        binding.recyclerView.setHasFixedSize(true)
        // Each call replaces the adapter rather than updating it. Nulls are removed first, so [a,
        // null, b] gives two rows.
        binding.recyclerView.adapter = KnetItemsAdapter(items.filterNotNull())
    }

    private class KnetItemsAdapter(private val items: List<OrderSuccessResponse.Knet.Items>) : BaseAdapter2() {
        override fun getItemCount(): Int = items.size

        /**
         * Every row uses the same holder type, so viewType is not used.
         */
        override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): BaseViewHolder =
            KnetItemHolder(ItemKnetBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            val item = items[position]
            // The cast holds because onCreateViewHolder only creates KnetItemHolder.
            with((holder as KnetItemHolder).binding) {
                textTitle.text = item.title
                textValue.text = item.value
            }
        }
    }

    /**
     * Keeps the row binding so onBindViewHolder can reach its text views.
     */
    private class KnetItemHolder(val binding: ItemKnetBinding) : BaseViewHolder(binding.root)
}
