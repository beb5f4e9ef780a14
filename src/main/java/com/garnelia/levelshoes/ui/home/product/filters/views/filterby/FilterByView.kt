package com.garnelia.levelshoes.ui.home.product.filters.views.filterby

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.common.ListViewBinding
import app.facets.FacetsAdapter
import com.garnelia.levelshoes.data.models.Facets
import com.levelshoes.R

class FilterByView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {
    private val binding: ListViewBinding = ListViewBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.view_filter_by, this, false)
    ).also { addView(it.root) }
    /**
     * The lambda reads clickListener at click time, so a listener set later still applies; clicks
     * before setOnFacetClickListener are dropped.
     */
    val adapter: FacetsAdapter = FacetsAdapter {
        clickListener?.invoke(it)
    }.also {
        binding.recyclerView.adapter = it
    }
    private var clickListener: ((Facets) -> Unit)? = null

    fun setOnFacetClickListener(onClickListener: (Facets) -> Unit) {
        clickListener = onClickListener
    }

    /** Passes the listed facet with this key to the click listener, as a tap on it would. */
    fun onFacetKeyClicked(key: String) {
        adapter.items.firstOrNull { it.key == key }?.let { clickListener?.invoke(it) }
    }

    /**
     * Scrolls the facet list so the facet at position shows.
     */
    fun scrollToPosition(position: Int) {
        binding.recyclerView.scrollToPosition(position)
    }
}
