/*
 * Shows a list of InnerDetails subject rows with a single view type, and passes the clicked item
 * and its position to itemClickListener.
 */
package ui.whatson

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.ui.common.BaseAdapter2
import app.ui.common.BaseViewHolder
import com.garnelia.levelshoes.data.models.InnerDetails
import app.databinding.WhatsOnItemBinding
class WhatsOnAdapter : BaseAdapter2() {
    var items = ArrayList<Any>()
    var itemClickListener: ((Any?, Int) -> Unit)? = null
    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return 1
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (holder) {
            is WhatsOnItemHolder -> {
                val binding = holder.binding
                val adapter = holder.adapter
                try {
                    // Data is read through the holder's adapter at the holder's layout position. A
                    // non-InnerDetails item or an out-of-range position throws and is only
                    // printed, leaving the row's earlier contents.
                    val details = adapter.items[holder.layoutPosition] as InnerDetails
                    binding.subjectText.text = details.subject ?: ""
                    binding.itemContainer.setOnClickListener {
                        // The position is read again at click time, so it reflects moves made
                        // since binding.
                        adapter.itemClickListener?.invoke(details, holder.layoutPosition)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): BaseViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = WhatsOnItemBinding.inflate(layoutInflater, parent, false)
        // The holder keeps this adapter, and onBindViewHolder reads items through it.
        return WhatsOnItemHolder(this, view)
    }
}
