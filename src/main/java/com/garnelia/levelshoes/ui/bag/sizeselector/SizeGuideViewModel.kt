package com.garnelia.levelshoes.ui.bag.sizeselector

import app.analytics2.BundleBuilder
import analytics.getAnalytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import common.AnalyticsContext
import javax.inject.Inject
import app.cart.CheckoutRepository

class SizeGuideViewModel @Inject constructor(
    private val shoppingBagRepository: CheckoutRepository,
) : ViewModel() {

    private val _content = MutableLiveData<Any?>()
    val content: LiveData<Any?> = _content

    /**
     * The event is logged once per ViewModel instance, so a configuration change that keeps this
     * instance does not log it again.
     */
    init {
        getAnalytics(AnalyticsContext.instance).logEvent("bottom_sheet",
            BundleBuilder().let {
                it.putString("content", "Size Guide")
                it.bundle
            }
        )
    }
}
