package app.giftmessage

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garnelia.levelshoes.data.models.orderreview.packagingoption.PackagingOptionResponse
import com.levelshoes.databinding.ItemPackageBinding

/**
 * The selection is fixed when the adapter is built. Clicks go to listener and do not change the
 * checked row here.
 */
class PackagingOptionsAdapter(
    private val selectedId: String,
    val packagingOptions: List<PackagingOptionResponse>,
    private val listener: (id: PackagingOptionResponse) -> Unit
) : RecyclerView.Adapter<GiftMessageViewHolder>() {

    /**
     * This is -1 when no option has selectedId, including an empty list, so no radio button is
     * checked.
     */
    val selectedIndex: Int = packagingOptions.indexOfFirst { it.id == selectedId }

    override fun getItemCount(): Int {
        return packagingOptions.size
    }

    override fun onBindViewHolder(holder: GiftMessageViewHolder, position: Int) {
        val packing = packagingOptions[holder.bindingAdapterPosition]
        with(holder.binding) {
            textTitle.text = packing.title
            textDescription.text = packing.note
            packing.image.let {
                with(imagePackage) {
                    Glide.with(context)
                        .load(it.url)
                        .override(
                            it.width,
                            it.height
                        )
                        .into(this)
                }
            }
            radioButton.isChecked = holder.bindingAdapterPosition == selectedIndex
            root.setOnClickListener {
                listener.invoke(packing)
            }
            // The divider is hidden only on the last row, so separators appear between items. With
            // 3 options, rows 0 and 1 show it and row 2 hides it.
            view.visibility = if (
                holder.bindingAdapterPosition == packagingOptions.size - 1
            ) View.GONE
            else View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftMessageViewHolder {
        val binding = ItemPackageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GiftMessageViewHolder(this, binding)
    }
}
