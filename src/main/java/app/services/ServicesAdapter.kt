/*
 * Binds the services list to rows with a title, a subtitle and an image loaded through Glide, and
 * reports taps through onItemClick with the item and its position. Callers replace services and
 * then refresh the adapter.
 */
package app.services

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import app.ui.common.BaseAdapter2
import app.ui.common.BaseViewHolder
import com.garnelia.levelshoes.data.models.ServiceDetails
import app.databinding.ItemServicesBinding

class ServicesAdapter : BaseAdapter2() {

    var services: ArrayList<ServiceDetails> = arrayListOf()
    var onItemClick: ((ServiceDetails, Int) -> Unit)? = null

    override fun getItemCount(): Int =
        services.size

    override fun onCreateViewHolder(
        parent: RecyclerView,
        viewType: Int
    ): BaseViewHolder {

        val binding = ItemServicesBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ActivityComponentHolder(this, binding)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int
    ) {

        // Holders of any other type are left unbound.
        val viewHolder = holder as? ActivityComponentHolder ?: return

        val binding = viewHolder.module

        // An exception while binding is printed, and the row keeps whatever views it had before.
        try {

            val item = viewHolder.component.services[viewHolder.bindingAdapterPosition]

            with(
                binding.constraintItemBag
            ) {

                // A null subject, description or image is turned into an empty value rather than
                // left null.
                binding.textTitle.text =
                    item.subject ?: ""

                binding.textSubTitle.text =
                    item.description ?: ""

                Glide
                    .with(binding.imageViewProduct.context)
                    .load(
                        item.image ?: ""
                    )
                    .into(binding.imageViewProduct)

                // Runs on the constraintItemBag receiver, so the whole row is clickable. The
                // position is read at click time.
                setOnClickListener {

                    viewHolder
                        .component
                        .onItemClick
                        ?.invoke(item, viewHolder.bindingAdapterPosition)

                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
