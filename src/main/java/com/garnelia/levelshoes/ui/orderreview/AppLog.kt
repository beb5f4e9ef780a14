package com.garnelia.levelshoes.ui.orderreview

import com.garnelia.levelshoes.data.models.shoppingbag.cart.Analytics

/** The analytics of the order under review, for events logged away from the screen. */
object AppLog {
    var currentAnalytics: Analytics? = null
        private set

    fun setAnalyticsSource(source: Analytics) {
        currentAnalytics = source
    }
}
