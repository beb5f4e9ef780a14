/*
 * Adapter that shows the items list as banner cards. Each card is inflated from BannerCardViews
 * and handed to a BannerCarouselViewHolder that receives the adapter itself, so it can read the
 * component, language, index, click callback and shared media player. The count follows items,
 * which can be replaced at any time. Recycling a card returns the one shared media player only
 * when that card's video view holds it.
 */
package app.home.revamp

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import app.media.MediaPlayerController
import com.garnelia.levelshoes.data.models.Component
import app.databinding.BannerCardViews
import com.garnelia.levelshoes.data.models.NHPCategoryFilters
import com.garnelia.levelshoes.data.models.CategoryDataNewLanding
import com.garnelia.levelshoes.data.models.HomeGridItems
import com.levelshoes.R

class BannerCarouselAdapter(
    currency: String?,
    val component: Component,
    val onItemClick: ((String?, Int?, String?, String?, NHPCategoryFilters?, CategoryDataNewLanding?, String?, String?, String?, HomeGridItems?) -> Unit)?,
    val selectedLanguage: String?,
    val index: Int?,
    val mediaPlayer: MediaPlayerController
) : RecyclerView.Adapter<BannerCarouselViewHolder>() {
    /**
     * Null means an empty carousel: getItemCount returns 0 until a list is set.
     */
    var items: ArrayList<HomeGridItems>? = null
    var onItemBound: ((BannerCarouselViewHolder, Int) -> Unit)? = null
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var videoURL: String

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: BannerCarouselViewHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerCarouselViewHolder {
        val binding =
            BannerCardViews.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return BannerCarouselViewHolder(this, binding)
    }

    override fun onViewRecycled(holder: BannerCarouselViewHolder) {
        // A recycled holder releases the one shared media player only when its own view is using
        // it.
        if (holder.itemView.findViewById<PlayerView>(R.id.video_view)?.player !== mediaPlayer.player) return
        mediaPlayer.release()
    }
}
