package banner

import address.AddressGroupBinding
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.bag.BagViewUtils
import com.google.android.material.textview.MaterialTextView
import com.garnelia.levelshoes.data.models.banner.Banner
import com.levelshoes.R
import app.network3.ImageLoader
import views.ViewBinder

class BannerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    var items: List<Banner> = emptyList()


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        holder as BannerViewHolder
        // The item is looked up through the holder's own adapter at holder.d(), not through the
        // position argument.
        val item = holder.adapter.items[holder.d()]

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
            // leaves the view's visibility as it was.
            if (item.image != null && item.image?.url != null && item.image?.width != null && item.image?.height != null) {
                val imageView = image as AppCompatImageView
                // The banner's own width and height are used as the target size for loading.
                ImageLoader.with(imageView.context).load(item.image?.url)
                    .override(item.image?.width!!, item.image?.height!!)
                    .into(imageView)
                imageView.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        val view = BagViewUtils.inflate(parent, R.layout.item_banner, parent, false)
        // missingId tracks which lookup failed, so the exception names the view that is absent.
        var missingId = R.id.image
        val image = ViewBinder.findChildView(R.id.image, view) as AppCompatImageView?
        if (image != null) {
            missingId = R.id.textMessage
            val textMessage = ViewBinder.findChildView(R.id.textMessage, view) as MaterialTextView?
            if (textMessage != null) {
                val binding = AddressGroupBinding(8, view as ConstraintLayout, image, textMessage)

                return BannerViewHolder(
                    this,
                    binding
                )
            }
        }
        // Reached only when the layout lacks the image or the textMessage child.
        throw NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(missingId))
        )
    }
}
