package app.home.revamp

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garnelia.levelshoes.ui.home.revamp_landing.NewHomePageRevamp

/**
 * Hides the home page's bottom banner while the list scrolls down and shows it again when the list
 * scrolls back up.
 */
class BottomBannerScrollListener(private val page: NewHomePageRevamp) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dy > 0) {
            page.binding.banner.visibility = View.GONE
        } else if (dy < 0) {
            page.binding.banner.visibility = View.VISIBLE
        }
    }
}
