package com.garnelia.levelshoes.ui.ordersuccess.views.billing

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.levelshoes.R
import app.databinding.TextSizeBinding

class BillingInformationView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet?,
    flags: Int = 0
) : ConstraintLayout(context, attr, flags) {
    /**
     * Inflated without attaching to this view; the init block's addView is what puts the layout on
     * screen.
     */
    private val binding: TextSizeBinding =
        TextSizeBinding.bind(
            LayoutInflater.from(context)
                .inflate(R.layout.view_billing_information, this, false)
        )

    init {
        addView(binding.root)
    }
}
