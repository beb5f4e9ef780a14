package banner

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.garnelia.levelshoes.data.models.banner.Banner
import com.bumptech.glide.Glide
import com.levelshoes.databinding.ItemBannerBinding
import android.view.LayoutInflater

class BannerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    var banners: List<Banner> = emptyList()


    override fun getItemCount(): Int {
        return banners.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        holder as BannerViewHolder
        // The item is looked up through the holder's own adapter at holder.bindingAdapterPosition,
        // not through the position argument.
        val item = holder.adapter.banners[holder.bindingAdapterPosition]

        holder.binding.apply {
            (textMessage as MaterialTextView).text = item.text
            try {
                // A null textColor leaves the text colour as it was.
                if (item.textColor != null)
                    (textMessage as MaterialTextView).setTextColor(Color.parseColor(item.textColor))
            } catch (ex: IllegalArgumentException) {
                // An invalid colour string keeps the default text colour
            }

            // The image is shown only when url, width and height are all set; otherwise this bind
            // clears and hides the view.
            if (item.image != null && item.image?.url != null && item.image?.width != null && item.image?.height != null) {
                val imageView = image as AppCompatImageView
                // The banner's own width and height are used as the target size for loading.
                Glide.with(imageView.context).load(item.image?.url)
                    .override(item.image?.width!!, item.image?.height!!)
                    .into(imageView)
                imageView.visibility = View.VISIBLE
            } else {
                val imageView = image as AppCompatImageView
                Glide.with(imageView.context).clear(imageView)
                imageView.setImageDrawable(null)
                imageView.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // bind throws NullPointerException naming the view when the layout lacks the image or
        // the textMessage child.
        val binding = ItemBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BannerViewHolder(
            this,
            binding
        )
    }
}
