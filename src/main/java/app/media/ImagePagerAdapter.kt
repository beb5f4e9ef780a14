/*
 * Pager adapter that shows each product media entry as either a playing video or a preview image
 * sized to its stored width and height, and reports taps by position. Binding checks the video
 * first, then the preview image. When both are set, the image branch runs last, so the image is
 * shown and the player hidden. Each page's view comes from one inflated layout, bound and handed
 * to a holder that keeps a reference back to this adapter.
 */
package app.media

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.levelshoes.R
import app.databinding.ItemMediaProductViewPagerBinding

class ImagePagerAdapter(
    val media: ArrayList<MediaProductUiState>,
    val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /** With the product page's media handler, which opens the tapped page full screen. */
    constructor(media: ArrayList<MediaProductUiState>, onItemClick: app.dispatch.DispatchLambda) :
        this(media, { position: Int -> onItemClick(position) })

    override fun getItemCount(): Int = media.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = (holder as ItemHolder).owner.media[position]
        val videoUiState = item.video
        if (videoUiState != null) {
            holder.binding.containerImage.visibility = View.GONE
            holder.binding.mediaPlayerView.visibility = View.VISIBLE
            holder.binding.mediaPlayerView.loadMedia(videoUiState)
        }

        val imageState = item.imagePreview
        // The image is loaded only when its URL, width and height are all present, since Glide's
        // override needs both sizes.
        if (imageState != null && imageState.url != null && imageState.height != null && imageState.width != null) {
            holder.binding.containerImage.visibility = View.VISIBLE
            holder.binding.mediaPlayerView.visibility = View.GONE
            Glide.with(holder.binding.image.context)
                .load(imageState.url)
                .override(imageState.width, imageState.height)
                .into(holder.binding.image)
        }
        holder.itemView.setOnClickListener { holder.owner.onItemClick(position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemHolder(
            this,
            ItemMediaProductViewPagerBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_media_product_view_pager, parent, false)
            )
        )
    }
}
