package com.garnelia.levelshoes.ui.orderreview.views.tabs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.garnelia.levelshoes.data.models.orderreview.FulfilmentOption
import com.garnelia.levelshoes.ui.orderreview.ShipmentCart
import com.google.android.material.tabs.TabLayout
import com.levelshoes.databinding.ViewTabsBinding

/**
 * The fulfilment options as tabs, home delivery and click and collect. A tap reports the id of
 * the option chosen.
 */
@StabilityInferred(parameters = 0)
class TabsView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    private val binding: ViewTabsBinding
    private var selectedTab = 0
    var onTabSelectedListener: ((String) -> Unit)? = null

    /**
     * Setting the options rebuilds the tabs; the first one is selected until setSelectedTab says
     * otherwise.
     */
    var tabs: List<FulfilmentOption> = emptyList()
        set(value) {
            if (field == value) return
            field = value
            binding.tabLayout.removeOnTabSelectedListener(tabSelectedCallback)
            binding.tabLayout.removeAllTabs()
            value.forEach { binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it.title), false) }
            selectedTab = 0
            binding.tabLayout.getTabAt(0)?.select()
            binding.tabLayout.addOnTabSelectedListener(tabSelectedCallback)
        }

    private val tabSelectedCallback = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            // Selecting the current position again does nothing, so the listener fires once per
            // change.
            if (selectedTab == tab.position) return
            // A disabled tab is ignored and selectedTab is left as it was, so the earlier tab
            // stays the recorded selection.
            if (!tab.view.isEnabled) {
                restoreSelectedTab()
                return
            }

            selectedTab = tab.position
            tabs.getOrNull(tab.position)?.let { onTabSelectedListener?.invoke(it.id) }
        }

        override fun onTabUnselected(tab: TabLayout.Tab) = Unit

        override fun onTabReselected(tab: TabLayout.Tab) = Unit
    }

    init {
        binding = ViewTabsBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
        binding.tabLayout.addOnTabSelectedListener(tabSelectedCallback)
    }

    /**
     * Selects the tab of the option [id] without reporting it.
     */
    fun setSelectedTab(id: String) {
        val index = tabs.indexOfFirst { it.id == id }
        if (index < 0) return
        selectedTab = index
        binding.tabLayout.getTabAt(index)?.takeIf { !it.isSelected }?.select()
    }

    /**
     * Selects the tab last reported again, after a change of fulfilment failed.
     */
    /** Shows the fulfilment options of [shipmentCart], with its chosen one selected. */
    fun ui(shipmentCart: ShipmentCart) {
        tabs = shipmentCart.fulfilmentOptions
        shipmentCart.selectedFulfilmentType?.let(::setSelectedTab)
    }

    fun restoreSelectedTab() {
        binding.tabLayout.getTabAt(selectedTab)?.takeIf { !it.isSelected }?.select()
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
