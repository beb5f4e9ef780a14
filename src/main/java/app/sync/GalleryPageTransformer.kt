package app.sync

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Page transformer of the product gallery: pages fade as they slide away from the centre, down to
 * half opacity one page off. [owner] and [kind] name the screen that set it.
 */
class GalleryPageTransformer(val owner: Any?, val kind: Int) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.alpha = 1f - 0.5f * abs(position).coerceAtMost(1f)
    }
}
