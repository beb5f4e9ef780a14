package app.ui.watchers

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.bag.BagViewUtils
import app.bag2.CallbackAdapter
import app.bag2.SizeGuideClickHandler
import app.ui.common.BaseAdapter2
import app.ui.common.BaseViewHolder
import bindings.AddressGroupBinding
import colors.ColorResolver
import colors.ColorResources
import com.google.android.material.textview.MaterialTextView
import com.garnelia.levelshoes.ui.bag.views.voucher.VoucherButtonView
import com.levelshoes.R
import layouts.ConfirmButtonBinding
import ui.model.PromoCodeUiState
import viewtools.ViewBinder

class VoucherAdapter(d1: CallbackAdapter) :
    BaseAdapter2() {

    var counter = 0
    val listener: Function1<*, *> = d1
    var vouchers: List<PromoCodeUiState> = emptyList()

    override fun getItemCount(): Int {
        return vouchers.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val voucherHolder = (holder as VoucherHolder)
        val adapter = voucherHolder.adapter

        val nextModeropStyle = adapter.vouchers[voucherHolder.getAdapterPosition()]
        val onLayoutFlipped = voucherHolder.binding

        ((onLayoutFlipped.first as AddressGroupBinding).second as MaterialTextView).setText(nextModeropStyle.code)

        ((onLayoutFlipped.first as AddressGroupBinding).first as VoucherButtonView).setLayoutResource(
            VoucherButtonType.REMOVE
        )
        ((onLayoutFlipped.first as AddressGroupBinding).first as VoucherButtonView).state =
            nextModeropStyle.buttonState

        ((onLayoutFlipped.first as AddressGroupBinding).first as VoucherButtonView).setOnClick(
            SizeGuideClickHandler(1, adapter, voucherHolder, nextModeropStyle)
        )

        if (nextModeropStyle.message.isNotEmpty()) {
            (onLayoutFlipped.second as MaterialTextView).visibility = View.VISIBLE
            (onLayoutFlipped.second as MaterialTextView).setText(nextModeropStyle.message)
        } else {
            (onLayoutFlipped.second as MaterialTextView).visibility = View.GONE
        }

        val iotState = ((onLayoutFlipped.first as AddressGroupBinding).second as MaterialTextView).context

        val strokeColorRes = if (nextModeropStyle.message.isNotEmpty()) R.color.red else R.color.gray_80

        val strokeDrawable =
            (onLayoutFlipped.first as AddressGroupBinding).root.background as GradientDrawable

        val strokeWidth: Int = iotState.resources.getDimensionPixelSize(R.dimen.spacing_1)
        val lock = ColorResources.lock
        strokeDrawable.setStroke(strokeWidth, ColorResolver.getColor(iotState, strokeColorRes))

        // The divider is hidden below the last voucher.
        if (voucherHolder.getAdapterPosition() == adapter.vouchers.size - 1) {
            (onLayoutFlipped.third as View).visibility = View.GONE
        } else {
            (onLayoutFlipped.third as View).visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): BaseViewHolder {
        val iotState = BagViewUtils.inflateItemView(
            parent,
            R.layout.item_voucher,
            parent,
            false
        )
        var missingId = R.id.layoutItemPromoCode
        val container: View? = ViewBinder.findChildViewById(R.id.layoutItemPromoCode, iotState)
        if (container != null) {
            var missingChildId = R.id.buttonRemove
            val voucher: VoucherButtonView? = ViewBinder.findChildViewById(R.id.buttonRemove, container)
            if (voucher != null) {
                missingChildId = R.id.textCode
                val nextModeodeLabel: MaterialTextView? = ViewBinder.findChildViewById(R.id.textCode, container)
                if (nextModeodeLabel != null) {
                    val onLayoutFlipped = AddressGroupBinding(14, (container as ConstraintLayout), voucher, nextModeodeLabel)
                    missingId = R.id.textErrorMessage
                    val err: MaterialTextView? = ViewBinder.findChildViewById(R.id.textErrorMessage, iotState)
                    if (err != null) {
                        missingId = R.id.view
                        val view: View? = ViewBinder.findChildViewById(R.id.view, iotState)
                        if (view != null) {
                            val binding = ConfirmButtonBinding((iotState as ConstraintLayout), onLayoutFlipped, err, view, 25)
                            return VoucherHolder(this, binding)
                        }
                    }
                    throw NullPointerException(
                        "Missing required view with ID: " + iotState.resources.getResourceName(missingId)
                    )
                }
            }
            throw NullPointerException(
                "Missing required view with ID: " + container.resources.getResourceName(missingChildId)
            )
        }
        throw NullPointerException(
            "Missing required view with ID: " + iotState.resources.getResourceName(missingId)
        )
    }
}
