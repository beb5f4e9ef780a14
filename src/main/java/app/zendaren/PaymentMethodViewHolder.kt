package app.zendaren

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemActionsBinding

/** One payment method logo; its item view is the binding's root. */
class PaymentMethodViewHolder(val binding: ItemActionsBinding) : RecyclerView.ViewHolder(binding.root)
