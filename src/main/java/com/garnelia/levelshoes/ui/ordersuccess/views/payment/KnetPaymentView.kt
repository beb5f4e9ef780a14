package com.garnelia.levelshoes.ui.ordersuccess.views.payment

import adapters.ButtonDefaultsHolder
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.garnelia.levelshoes.data.models.payment.OrderSuccessResponse
import app.ui.common.ListViewBinding

class KnetPaymentView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet?,
    flags: Int = 0
) : ConstraintLayout(context, attr, flags) {
    private val binding: ListViewBinding =
        ListViewBinding.bind(
            LayoutInflater.from(context).inflate(
                com.levelshoes.R.layout.view_knet_payment,
                this,
                false
            )
        )

    init {
        addView(binding.getRoot())
    }

    /**
     * Each call sets a new adapter in place of any earlier one, and an empty list shows no rows.
     */
    fun setUi(items: List<OrderSuccessResponse.Knet.Items>) {
        // The list's own size does not change with its item count.
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.setAdapter(ButtonDefaultsHolder(items))
    }
}
