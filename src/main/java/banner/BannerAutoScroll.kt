/*
 * Moves a banner carousel forward one item on a fixed interval. The position counter lives on
 * BannerView, so the view and this loop share one current index. run waits one interval before the
 * first step and loops until its coroutine is cancelled.
 */
package banner

import androidx.recyclerview.widget.LinearSmoothScroller
import com.garnelia.levelshoes.ui.home.banner.BannerView
import kotlinx.coroutines.delay

class BannerAutoScroll(val bannerView: BannerView) {

    suspend fun run() {
        delay(bannerView.scrollIntervalMs)

        while (true) {
            val recyclerView = bannerView.binding.recyclerView
            val adapter = recyclerView.adapter
            if (adapter != null) {
                val totalItemCount = adapter.itemCount

                // With 3 items the position goes 0, 1, 2 and then back to 0. With no items this
                // test fails, so the else branch resets to 0 on each tick.
                if (bannerView.currentPosition < totalItemCount - 1) {
                    bannerView.currentPosition++
                    val nextPos = bannerView.currentPosition

                    // Smoothly scroll to the next banner
                    val scroller = LinearSmoothScroller(recyclerView.context)
                    scroller.targetPosition = nextPos

                    val layoutManager = recyclerView.layoutManager
                    layoutManager?.startSmoothScroll(scroller)
                } else {
                    // Jump back to the first banner after the last one
                    bannerView.currentPosition = 0
                    recyclerView.scrollToPosition(0)
                }
            }
            delay(bannerView.scrollIntervalMs)
        }
    }
}
