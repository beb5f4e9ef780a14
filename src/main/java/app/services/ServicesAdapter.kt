package app.services

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.network3.ImageLoader
import app.ui.common.f1_2
import app.ui.common.h2_2
import com.garnelia.levelshoes.data.models.ServiceDetails
import com.levelshoes.databinding.ItemServicesBinding

/**
 * A click reports the service and the row's index.
 */
class ServicesAdapter : f1_2() {

    var services: ArrayList<ServiceDetails> = arrayListOf()
    var onItemClick: ((ServiceDetails, Int) -> Unit)? = null

    override fun a(): Int =
        services.size

    override fun h(
        parent: RecyclerView,
        viewType: Int
    ): h2_2 {

        val binding = ItemServicesBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ComponentWrapper(this, binding)
    }

    override fun g(
        holder: h2_2,
        position: Int
    ) {

        // A holder of another type is left unbound instead of failing the cast.
        val viewHolder = holder as? ComponentWrapper ?: return

        val binding = viewHolder.module

        // Any exception while binding, such as an out-of-range index, is only printed, and the row
        // keeps what it showed before.
        try {

            val item = viewHolder.component.services[viewHolder.d()]

            with(
                binding.constraintItemBag
            ) {

                // Null fields become empty strings so a reused row does not keep old text.
                binding.textTitle.text =
                    item.subject ?: ""

                binding.textSubTitle.text =
                    item.description ?: ""

                ImageLoader
                    .with(binding.imageViewProduct.context)
                    .t(
                        item.image ?: ""
                    )
                    .G(binding.imageViewProduct)

                setOnClickListener {

                    viewHolder
                        .component
                        .onItemClick
                        ?.invoke(item, viewHolder.d())

                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
