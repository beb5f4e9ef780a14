package app.ui.watchers

import app.ui.common.BaseViewHolder
import com.levelshoes.databinding.ItemVoucherBinding

/**
 * Row of [VoucherAdapter]: one applied code with its remove button.
 */
class VoucherHolder(
    val adapter: VoucherAdapter,
    val binding: ItemVoucherBinding
) : BaseViewHolder(binding.root)
