/*
 * Reacts to a return line's checkbox being toggled. Checking tints the box and shows the reason
 * field. Unchecking removes the line's entry from the adapter's shared selection, then greys the
 * box and hides and clears the reason. Both cases then report through the adapter's
 * onSelectionChanged.
 */
package app.returns.picker

import android.content.Context
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.garnelia.levelshoes.data.models.orders.Line
import com.levelshoes.R

class ReturnLineCheckListener(
    private val holder: ReturnStatusViewHolder,
    private val context: Context,
    private val adapter: ReturnProductAdapter,
    private val line: Line
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val binding = holder.binding
        if (isChecked) {
            binding.checkBoxSelector.buttonTintList =
                ContextCompat.getColorStateList(context, R.color.textOnSurface)
            binding.checkBoxSelector.isChecked = true

            binding.textReason.isVisible = true

        } else {
            // Only the first entry with this detail id is removed; with no entry, nothing changes.
            if (adapter.indexOfDetail(line.detailId) > -1) {
                adapter.selectedDetails.removeAt(adapter.indexOfDetail(line.detailId))
            }

            binding.checkBoxSelector.buttonTintList =
                ContextCompat.getColorStateList(context, R.color.gray_78)
            binding.checkBoxSelector.isChecked = false
            binding.textReason.isVisible = false
            binding.textReason.text = ""
        }
        // The lookup runs after any removal, so on uncheck it usually yields null. On check this
        // listener adds nothing, so it finds only an entry already in the selection.
        adapter.onSelectionChanged(
            holder.layoutPosition,
            isChecked,
            adapter.findDetail(adapter.lines[holder.layoutPosition].detailId),
        )
    }
}
