package app.solmetor

import ui.faq.adapter.FaqDetailAdapter
import ui.faq.adapter.FaqDetailViewHolder

/**
 * Click callbacks of list rows, told apart by [kind]: 13 opens or closes a FAQ answer, 6 hands the
 * contact in [payload] to the listener in [target].
 */
class FaqToggleListener(val kind: Int, val target: Any?, val payload: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            13 -> {
                // Only one answer is open at a time: tapping the open one closes it.
                val adapter = target as FaqDetailAdapter
                val position = (payload as FaqDetailViewHolder).bindingAdapterPosition
                val previous = adapter.expandedPosition
                adapter.expandedPosition = if (previous == position) -1 else position
                if (previous >= 0) adapter.notifyItemChanged(previous)
                if (previous != position) adapter.notifyItemChanged(position)
            }
            else -> (target as? (Any?) -> Unit)?.invoke(payload)
        }
    }
}
