/*
 * Pager adapter for the expanded product media. It shows each entry as a video in the custom
 * player or as the full original image, loaded by Glide at its stored size. It uses originalImage
 * rather than the preview and sets no click handler.
 */
package app.media

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.levelshoes.R
import app.databinding.ItemMediaProductBinding

class MediaPagerAdapter(val media: List<MediaProductUiState>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = media.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = (holder as ExpandableHolder).owner.media[position]
        val videoUiState = item.video
        if (videoUiState != null) {
            holder.binding.containerImage.visibility = View.GONE
            holder.binding.customMediaPlayer.visibility = View.VISIBLE
            holder.binding.customMediaPlayer.loadMedia(videoUiState)
        }

        val imageUiState = item.originalImage
        // An image is loaded only when its URL, width and height are all set. For an entry with
        // both a video and such an image, this later branch leaves the image showing.
        if (imageUiState != null && imageUiState.url != null && imageUiState.width != null && imageUiState.height != null) {
            holder.binding.containerImage.visibility = View.VISIBLE
            holder.binding.customMediaPlayer.visibility = View.GONE
            Glide.with(holder.binding.image.context)
                .load(imageUiState.url)
                .override(imageUiState.width, imageUiState.height)
                .into(holder.binding.image)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ExpandableHolder(
            this,
            ItemMediaProductBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_media_product, parent, false)
            )
        )
    }
}
