package com.garnelia.levelshoes.ui.orderreview.views.paymentmethod

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.cardpayment.PaymentMethodClickListener
import com.levelshoes.databinding.ViewPaymentMethodBinding
import com.garnelia.levelshoes.data.models.orderreview.PaymentMethod

/**
 * The payment method chosen, or a prompt to choose one. A tap on the method, the prompt or the
 * change link opens the choice of methods.
 */
class PaymentMethodView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {
    /**
     * Inflated without attaching so the binding's root can be added explicitly as the single child
     * in init.
     */
    val binding = ViewPaymentMethodBinding.inflate(LayoutInflater.from(context), this, false)

    /**
     * The type of the method shown, or null while none is.
     */
    var selectedPaymentType: String? = null

    /**
     * These are read at click time, so setting them after construction works; while null, the
     * click does nothing.
     */
    private var changePaymentMethodListener: (() -> Unit)? = null
    private var addPaymentMethodListener: (() -> Unit)? = null
    var onClickListener: (() -> Unit)? = null

    /** The add and change links' handlers, as properties. */
    var onAddPaymentMethodClickListener: (() -> Unit)?
        get() = addPaymentMethodListener
        set(value) { addPaymentMethodListener = value }
    var onChangePaymentMethodClickListener: (() -> Unit)?
        get() = changePaymentMethodListener
        set(value) { changePaymentMethodListener = value }

    /** Records [method] as the one shown. */
    fun setPaymentType(method: PaymentMethod) {
        selectedPaymentType = method.type
    }

    /** The add link is offered only while methods are on offer and none is chosen yet. */
    fun updatePaymentMethod(methods: List<PaymentMethod>) {
        binding.textAddPaymentMethod.visibility =
            if (methods.isNotEmpty() && selectedPaymentType == null) VISIBLE else GONE
    }

    /**
     * Where PaymentMethodClickListener sends the taps: a card method's to [onCardClick], the change
     * link's and another method's to [onEditClick]. Unless set otherwise, they go on to the handlers
     * that the screen sets, which open the choice of methods.
     */
    var onCardClick: (() -> Unit)? = { onClickListener?.invoke() }
    var onEditClick: (() -> Unit)? = { (changePaymentMethodListener ?: onClickListener)?.invoke() }
    var onMakeDefaultClick: (() -> Unit)? = null

    val paymentType: String?
        get() = selectedPaymentType

    init {
        addView(binding.root)
        binding.textAddPaymentMethod.setOnClickListener {
            addPaymentMethodListener?.invoke() ?: onClickListener?.invoke()
        }
        binding.textChange.setOnClickListener(PaymentMethodClickListener(this, PaymentMethodClickListener.TYPE_CLICK_EDIT_ITEM))
        listOf(binding.image, binding.textPaymentMethod).forEach {
            it.setOnClickListener(PaymentMethodClickListener(this, 2))
        }
    }

    @JvmName("setOnAddPaymentMethodClickListenerFun")
    fun setOnAddPaymentMethodClickListener(onClickAddPaymentMethod: () -> Unit) {
        this.addPaymentMethodListener = onClickAddPaymentMethod
    }

    @JvmName("setOnChangePaymentMethodClickListenerFun")
    fun setOnChangePaymentMethodClickListener(onClickChangePaymentMethod: () -> Unit) {
        this.changePaymentMethodListener = onClickChangePaymentMethod
    }
}
