package app.ui.watchers

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.bag2.SizeGuideClickHandler
import app.ui.common.BaseAdapter2
import app.ui.common.BaseViewHolder
import com.levelshoes.R
import com.levelshoes.databinding.ItemVoucherBinding
import ui.model.PromoCodeUiState

/**
 * Lists the applied promo codes or gift cards, each with a remove button. A tap on remove records
 * the row in [selectedPosition] and passes its code to [listener].
 */
class VoucherAdapter(val listener: (String) -> Unit) :
    BaseAdapter2() {

    var values: List<PromoCodeUiState> = emptyList()
    var selectedPosition = -1

    override fun getItemCount(): Int {
        return values.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val voucherHolder = (holder as VoucherHolder)
        val adapter = voucherHolder.adapter

        val voucher = adapter.values[voucherHolder.getAdapterPosition()]
        val binding = voucherHolder.binding

        binding.textCode.setText(voucher.code)

        binding.buttonRemove.setLayoutResource(VoucherButtonType.REMOVE)
        binding.buttonRemove.setState(voucher.buttonState)

        binding.buttonRemove.setOnClick(
            SizeGuideClickHandler(1, adapter, voucherHolder, voucher)
        )

        if (voucher.message.isNotEmpty()) {
            binding.textErrorMessage.visibility = View.VISIBLE
            binding.textErrorMessage.setText(voucher.message)
        } else {
            binding.textErrorMessage.visibility = View.GONE
        }

        val context = binding.textCode.context

        val strokeColorRes = if (voucher.message.isNotEmpty()) R.color.red else R.color.gray_80

        val strokeDrawable = binding.layoutItemPromoCode.background as GradientDrawable

        val strokeWidth: Int = context.resources.getDimensionPixelSize(R.dimen.spacing_1)
        strokeDrawable.setStroke(strokeWidth, ContextCompat.getColor(context, strokeColorRes))

        // The divider is hidden below the last voucher.
        if (voucherHolder.getAdapterPosition() == adapter.values.size - 1) {
            binding.view.visibility = View.GONE
        } else {
            binding.view.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): BaseViewHolder {
        val binding = ItemVoucherBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VoucherHolder(this, binding)
    }
}
