/*
 * Reacts to a story image load: the spinner is hidden either way, but only a successful load calls
 * resumeCurrent on the story view.
 */
package app.home.revamp

import android.graphics.drawable.Drawable
import android.view.View
import com.garnelia.levelshoes.ui.home.revamp_landing.StoryComponentFragment
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import app.story.StoryView

class StoryImageLoadListener(
    private val fragment: StoryComponentFragment,
    private val adapter: StoryView
) : RequestListener<Drawable> {
    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        fragment.binding.progressBar.visibility = View.GONE
        adapter.resumeCurrent()
        // False lets Glide set the image on the view as usual.
        return false
    }
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        fragment.binding.progressBar.visibility = View.GONE
        // False here lets Glide run its own failure handling, such as showing an error drawable if
        // one was set.
        return false
    }
}
