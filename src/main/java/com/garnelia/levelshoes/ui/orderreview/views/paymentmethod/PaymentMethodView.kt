package com.garnelia.levelshoes.ui.orderreview.views.paymentmethod

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.levelshoes.databinding.ViewPaymentMethodBinding

class PaymentMethodView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {
    /**
     * Inflated without attaching so the binding's root can be added explicitly as the single child
     * in init.
     */
    private val binding = ViewPaymentMethodBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
        binding.textAddPaymentMethod.setOnClickListener {
            // Listeners are read at click time, so setting them after construction works; while
            // null, the click does nothing.
            addPaymentMethodListener?.invoke()
        }
        binding.textChange.setOnClickListener {
            changePaymentMethodListener?.invoke()
        }
        // Replaces the listener set on textAddPaymentMethod above
        listOf(binding.textAddPaymentMethod, binding.image, binding.textPaymentMethod).forEach {
            it.setOnClickListener {
                onClickListener?.invoke()
            }
        }

    }

    /**
     * These start null after init has run; the click lambdas only read them when tapped, so the
     * order is harmless.
     */
    private var changePaymentMethodListener: (() -> Unit)? = null
    private var addPaymentMethodListener: (() -> Unit)? = null
    var onClickListener: (() -> Unit)? = null

    fun setOnAddPaymentMethodClickListener(onClickAddPaymentMethod: () -> Unit) {
        this.addPaymentMethodListener = onClickAddPaymentMethod
    }

    fun setOnChangePaymentMethodClickListener(onClickChangePaymentMethod: () -> Unit) {
        this.changePaymentMethodListener = onClickChangePaymentMethod
    }



    var subtitle = ""
}
