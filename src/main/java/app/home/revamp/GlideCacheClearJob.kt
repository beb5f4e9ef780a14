package app.home.revamp

import com.bumptech.glide.Glide
import com.garnelia.levelshoes.ui.home.revamp_landing.NewHomePageRevamp
import com.bumptech.glide.util.Util

class GlideCacheClearJob(private val page: NewHomePageRevamp) {
    suspend fun run() {
        val glide = Glide.get(page.requireContext())
        // Throws IllegalArgumentException when Util.isOnBackgroundThread() is false, before the cache is touched.
        if (!Util.isOnBackgroundThread()) {
            throw IllegalArgumentException("You must call this method on a background thread")
        }
        glide.clearDiskCache()
    }
}
