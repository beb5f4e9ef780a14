package app.home.revamp

import com.bumptech.glide.Glide
import com.garnelia.levelshoes.ui.home.revamp_landing.NewHomePageRevamp
import n7.o_2

class GlideCacheClearJob(private val page: NewHomePageRevamp) {
    suspend fun run() {
        val glide = Glide.get(page.requireContext())
        // Throws IllegalArgumentException when o_2.h() is false, before the cache is touched.
        if (!o_2.h()) {
            throw IllegalArgumentException("You must call this method on a background thread")
        }
        glide.a.f.a().clear()
    }
}
