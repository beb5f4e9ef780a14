/*
 * Each time scrolling settles into the idle state, reads the last visible row and stores it in the
 * shared IntRef so the caller sees the new value. It then asks the page which components are new
 * up to that point, and sends any it returns to both analytics trackers along with the current
 * store code.
 */
package app.home.revamp

import com.garnelia.levelshoes.data.models.Component
import analytics.EcommerceAnalytics
import analytics.product.AnalyticsEvents
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garnelia.levelshoes.ui.home.revamp_landing.NewHomePageRevamp
import kotlin.jvm.internal.Ref

/**
 * Scroll listener that, once scrolling stops, logs promotion views for the components that became visible.
 */
class HomePageScrollListener(private val lastVisiblePosition: Ref.IntRef, private val rvNewProductList: RecyclerView, private val homePage: NewHomePageRevamp, private val items: ArrayList<Component>) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // The cast throws ClassCastException if the list uses any other layout manager.
            val layoutManager = rvNewProductList.layoutManager as LinearLayoutManager
            lastVisiblePosition.element = layoutManager.findLastVisibleItemPosition()
            val newComponents = homePage.filterNewComponents(
                items,
                lastVisiblePosition.element - 1
            )

            if (newComponents.size > 0) {
                val storeCode = homePage.mainViewModel.configurationRepository.getStoreCode()

                EcommerceAnalytics.logPromotionView(storeCode, newComponents)

                AnalyticsEvents.trackPromotionViews(newComponents)
            }

        }
    }

}
