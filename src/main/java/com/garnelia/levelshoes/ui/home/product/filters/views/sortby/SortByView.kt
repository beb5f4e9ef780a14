package com.garnelia.levelshoes.ui.home.product.filters.views.sortby

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.common.ListViewBinding
import app.sortby.SortOptionsAdapter
import com.levelshoes.R

class SortByView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {
    private val binding: ListViewBinding = ListViewBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.view_sort_by, this, false)
    ).also { addView(it.root) }
    /**
     * The lambda reads clickListener at click time, so a listener set later still applies; clicks
     * before setOnSortSelectedListener are dropped.
     */
    val adapter: SortOptionsAdapter = SortOptionsAdapter {
        clickListener?.invoke(it)
    }.also {
        binding.recyclerView.adapter = it
    }
    var clickListener: ((String) -> Unit)? = null

    /**
     * The listener gets the value of the sort option chosen.
     */
    fun setOnSortSelectedListener(onClickListener: (String) -> Unit) {
        clickListener = onClickListener
    }
}
