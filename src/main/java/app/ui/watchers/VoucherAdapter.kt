/*
 * Binds a list of promo-code states to voucher rows in a RecyclerView. onCreateViewHolder inflates
 * the row layout, checks that each required child view exists and wraps the binding in a
 * VoucherHolder. onBindViewHolder then fills each row from values. A row shows its code, sets the
 * remove button's layout, state and click handler, and shows an error message with a red outline
 * when the state carries one.
 */
package app.ui.watchers

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.bag.BagViewUtils
import app.bag2.SizeGuideClickHandler
import app.ui.common.BaseAdapter2
import app.ui.common.BaseViewHolder
import androidx.core.content.ContextCompat
import com.google.android.material.textview.MaterialTextView
import com.garnelia.levelshoes.ui.bag.views.voucher.VoucherButtonView
import com.levelshoes.R
import com.levelshoes.databinding.ItemVoucherBinding
import ui.model.PromoCodeUiState
import androidx.viewbinding.ViewBindings

class VoucherAdapter(val listener: (String) -> Unit) :
    BaseAdapter2() {

    var counter = 0
    var selectedPosition = -1
    var values: List<PromoCodeUiState> = emptyList()

    override fun getItemCount(): Int {
        return values.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val voucherHolder = (holder as VoucherHolder)
        val adapter = voucherHolder.adapter

        // The item comes from the holder's own adapter at the holder's current adapter position,
        // not from the position argument.
        val nextModeropStyle = adapter.values[voucherHolder.getAdapterPosition()]
        val onLayoutFlipped = voucherHolder.binding

        onLayoutFlipped.textCode.setText(nextModeropStyle.code)

        onLayoutFlipped.buttonRemove.setLayoutResource(
            VoucherButtonType.REMOVE
        )
        onLayoutFlipped.buttonRemove.setState(
            nextModeropStyle.buttonState)

        onLayoutFlipped.buttonRemove.setOnClick(
            SizeGuideClickHandler(1, adapter, voucherHolder, nextModeropStyle)
        )

        // A non-empty message shows the error text and, further down, picks the red outline; an
        // empty one hides the text without keeping its space and uses gray_80.
        if (nextModeropStyle.message.isNotEmpty()) {
            onLayoutFlipped.textErrorMessage.visibility = View.VISIBLE
            onLayoutFlipped.textErrorMessage.setText(nextModeropStyle.message)
        } else {
            onLayoutFlipped.textErrorMessage.visibility = View.GONE
        }

        val iotState = onLayoutFlipped.textCode.context

        val strokeColorRes = if (nextModeropStyle.message.isNotEmpty()) R.color.red else R.color.gray_80

        // The row background must be a GradientDrawable or this cast throws ClassCastException;
        // its stroke gets spacing_1 in pixels and the chosen colour.
        val strokeDrawable =
            onLayoutFlipped.layoutItemPromoCode.background as GradientDrawable

        val strokeWidth: Int = iotState.resources.getDimensionPixelSize(R.dimen.spacing_1)
        strokeDrawable.setStroke(strokeWidth, ContextCompat.getColor(iotState, strokeColorRes))

        // The divider is hidden below the last voucher.
        if (voucherHolder.getAdapterPosition() == adapter.values.size - 1) {
            onLayoutFlipped.view.visibility = View.GONE
        } else {
            onLayoutFlipped.view.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): BaseViewHolder {
        val iotState = BagViewUtils.inflateItemView(
            parent,
            R.layout.item_voucher,
            parent,
            false
        )
        // Required views are checked in order: layoutItemPromoCode in the root, then buttonRemove
        // and textCode inside it, then textErrorMessage and view in the root. missingId and
        // missingChildId hold the view being looked for, so each throw names the first one absent.
        var missingId = R.id.layoutItemPromoCode
        val container: View? = ViewBindings.findChildViewById(iotState, R.id.layoutItemPromoCode)
        if (container != null) {
            var missingChildId = R.id.buttonRemove
            val voucher: VoucherButtonView? = ViewBindings.findChildViewById(container, R.id.buttonRemove)
            if (voucher != null) {
                missingChildId = R.id.textCode
                val nextModeodeLabel: MaterialTextView? = ViewBindings.findChildViewById(container, R.id.textCode)
                if (nextModeodeLabel != null) {
                    missingId = R.id.textErrorMessage
                    val err: MaterialTextView? = ViewBindings.findChildViewById(iotState, R.id.textErrorMessage)
                    if (err != null) {
                        missingId = R.id.view
                        val view: View? = ViewBindings.findChildViewById(iotState, R.id.view)
                        if (view != null) {
                            // The binding is created only after all five views are found.
                            val binding = ItemVoucherBinding.bind(iotState)
                            return VoucherHolder(this, binding)
                        }
                    }
                    throw NullPointerException(
                        "Missing required view with ID: " + iotState.resources.getResourceName(missingId)
                    )
                }
            }
            // Reached when buttonRemove or textCode is missing inside the container; the name is
            // resolved through the container's resources.
            throw NullPointerException(
                "Missing required view with ID: " + container.resources.getResourceName(missingChildId)
            )
        }
        // Reached only when the container itself is absent, so missingId still holds
        // layoutItemPromoCode.
        throw NullPointerException(
            "Missing required view with ID: " + iotState.resources.getResourceName(missingId)
        )
    }
}
