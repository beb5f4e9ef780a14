package app.home.revamp

import android.graphics.drawable.Drawable
import android.view.View
import com.garnelia.levelshoes.ui.home.revamp_landing.StoryComponentFragment
import imageloader.ImageLoadCallback
import app.story.StoryView

/**
 * Hides the loader once a story image settles. Only a successful load resumes story progress; a
 * failure leaves it paused.
 */
class StoryImageLoadListener(
    private val fragment: StoryComponentFragment,
    private val adapter: StoryView
) : ImageLoadCallback {
    override fun onResourceReady(resource: Drawable) {
        fragment.binding.progressBar.visibility = View.GONE
        adapter.resumeCurrent()
    }
    override fun onLoadFailed() {
        fragment.binding.progressBar.visibility = View.GONE
    }
}
