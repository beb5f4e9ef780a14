package app.binding

import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AddressFieldBinding
import app.ui.common.f1_2
import app.ui.common.h2_2
import com.levelshoes.R
import app.network3.i_2

class ImageUrlAdapter(
    val imageUrls: Array<String?>,
) : f1_2() {
    /**
     * One row per entry, null URLs included.
     */
    override fun a(): Int = imageUrls.size

    override fun g(holder: h2_2, position: Int) {
        val bindingHolder = holder as BindingHolder
        val url = bindingHolder.adapter.imageUrls[bindingHolder.d()]
        val binding = bindingHolder.binding
        binding.root.context.resources.run {
            // getDimensionPixelSize converts to pixels, so both sizes scale with screen density.
            val spacing56 = getDimensionPixelSize(R.dimen.spacing_56)
            val spacing72 = getDimensionPixelSize(R.dimen.spacing_72)
            // A null URL is replaced by a single space, so t always receives a non-null string.
            i_2.a((binding.image as AppCompatImageView).context)
                .t(url ?: " ")
                .Q(spacing56, spacing72)
                .G(binding.image as AppCompatImageView)
        }
    }

    override fun h(parent: RecyclerView, viewType: Int): h2_2 {
        val inflater = LayoutInflater.from(parent.context)
        return BindingHolder(
            this,
            AddressFieldBinding.inflate(inflater, parent)
        )
    }
}
