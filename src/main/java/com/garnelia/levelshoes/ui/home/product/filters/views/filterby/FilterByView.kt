package com.garnelia.levelshoes.ui.home.product.filters.views.filterby

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.common.ListViewBinding
import app.facets.FacetsAdapter
import com.levelshoes.R

class FilterByView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {
    private val binding: ListViewBinding = ListViewBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.view_filter_by, this, false)
    ).also { addView(it.root) }
    /**
     * The lambda reads clickListener at click time, so a listener set later still applies; clicks
     * before setOnClickListener are dropped.
     */
    private val adapter: FacetsAdapter = FacetsAdapter {
        clickListener?.invoke(it)
    }.also {
        binding.recycleView.adapter = it
    }
    private var clickListener: ((FacetFilter.Param) -> Unit)? = null

    fun setOnClickListener(onClickListener: (FacetFilter.Param) -> Unit) {
        clickListener = onClickListener
    }
}
