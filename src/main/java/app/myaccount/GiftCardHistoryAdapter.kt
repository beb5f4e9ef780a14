/*
 * Shows gift card balance history rows in a RecyclerView. Each row is inflated from
 * item_balance_history and filled at bind time from the historyItems entry at the holder's adapter
 * position. Callers replace historyItems and must notify the adapter themselves, because the
 * property does no notifying of its own.
 */
package app.myaccount

import android.graphics.Color
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.levelshoes.R
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garnelia.levelshoes.data.models.RedeemGiftCardHistory
import app.databinding.HistoryItemBaseBinding

class GiftCardHistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every bind reads this list by index, so swapping it without a notify call leaves the row
     * count and the row contents out of step.
     */
    var historyItems: ArrayList<RedeemGiftCardHistory> = arrayListOf()

    override fun getItemCount(): Int {
        return historyItems.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: HistoryItemBaseBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_balance_history,
            parent,
            false
        )
        return MyAccountCreditItemHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MyAccountCreditItemHolder -> {
                try {
                    // The item comes from holder.owner and bindingAdapterPosition rather than
                    // position. A stale index or NO_POSITION (-1) throws here, and the catch
                    // leaves the row's earlier contents in place.
                    val item = holder.owner.historyItems[holder.bindingAdapterPosition]
                    val binding = holder.binding
                    // A null or empty title hides the title view, so the row shows no blank line
                    // for it.
                    if (!item.title.isNullOrEmpty()) {
                        binding.historyTitle.visibility = View.VISIBLE
                        binding.historyTitle.text = item.title ?: ""
                    } else {
                        binding.historyTitle.visibility = View.GONE
                    }
                    binding.historyDate.text = item.date ?: ""
                    binding.historyAmount.apply {
                        // Only a flag of exactly true sets black text; with false or null, this
                        // code leaves the text colour as it was.
                        if (item.flag == true) {
                            text = item.amount ?: ""
                            setTextColor(Color.BLACK)
                        } else {
                            text = item.amount ?: ""
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    }
}
