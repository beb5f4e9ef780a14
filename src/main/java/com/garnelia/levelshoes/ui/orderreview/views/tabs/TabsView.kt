package com.garnelia.levelshoes.ui.orderreview.views.tabs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.tabs.TabLayout
import widgets.ViewTabsBinding

@StabilityInferred(parameters = 0)
class TabsView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    private lateinit var binding: ViewTabsBinding
    private var selectedTab = 0
    var onTabSelectedListener: ((Int) -> Unit)? = null
    private var tabs = emptyList<String>()
    private val tabSelectedCallback = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            // Selecting the current position again does nothing, so the listener fires once per
            // change.
            if (selectedTab == tab.position) return
            // A disabled tab is ignored and selectedTab is left as it was, so the earlier tab
            // stays the recorded selection.
            if (!tab.view.isEnabled) return

            selectedTab = tab.position
            onTabSelectedListener?.invoke(tab.position)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) = Unit

        override fun onTabReselected(tab: TabLayout.Tab) = Unit
    }

    init {
        binding = ViewTabsBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
    }

    /**
     * Only tabs present now are changed; tabs added afterwards keep whatever state they are
     * created with.
     */
    fun setTabsEnabled(enable: Boolean) {
        for (i in 0 until binding.tabLayout.tabCount) {
            binding.tabLayout.getTabAt(i)?.view?.isEnabled = enable
        }
    }
}
