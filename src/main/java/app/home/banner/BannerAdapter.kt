/*
 * Feeds home grid items into video card holders, each built with the adapter itself and a newly
 * inflated video card binding, and leaves binding to the holder's bindItem. The adapter keeps one
 * media player controller for all its cards, and recycling releases it only for the card showing
 * it.
 */
package app.home.banner

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.garnelia.levelshoes.data.models.Component
import com.garnelia.levelshoes.data.models.HomeGridItems
import app.ui.common.BaseAdapter2
import app.ui.common.BaseViewHolder
import app.databinding.VideoCardBinding
import app.media.MediaPlayerController
import com.garnelia.levelshoes.data.models.NHPCategoryFilters
import com.garnelia.levelshoes.data.models.CategoryDataNewLanding

class BannerAdapter(
    val context: Context,
    val actionHandler: ((String?, Int?, String?, String?, NHPCategoryFilters?, CategoryDataNewLanding?, String?, String?, String?, HomeGridItems?) -> Unit)?,
    val component: Component,
    val selectedLanguage: String,
    val items: ArrayList<HomeGridItems>?,
    val mediaPlayer: MediaPlayerController
) : BaseAdapter2() {

    /**
     * A null list counts as empty, so the adapter shows no cards instead of failing.
     */
    override fun getItemCount(): Int =
        if (items != null) items.size else 0

    /**
     * Returning the position gives every position its own view type, so positions 0 and 1 never
     * share a type.
     */
    override fun getItemViewType(position: Int): Int =
        position

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) =
        (holder as HomeGridViewHolder).bindItem()

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): BaseViewHolder =
        HomeGridViewHolder(
            this,
            VideoCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onViewRecycled(holder: BaseViewHolder) {
        // The cast lets the next line reach the holder's binding; a holder of any other type
        // throws ClassCastException here.
        holder as HomeGridViewHolder
        // The one shared player is released only when the recycled holder's view shows it.
        if (holder.binding.videoPlayer.player !== mediaPlayer.player) return
        mediaPlayer.release()
    }
}
