/*
 * Placeholder grid shown while content loads: a two-column RecyclerView filled by
 * ShimmerProductAdapter. A touch listener that always returns true swallows every touch on the
 * grid. Setting a touch listener without calling performClick is what the
 * ClickableViewAccessibility suppression covers.
 */
package com.garnelia.levelshoes.ui.common.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.ShimmerListBinding
import app.background.ShimmerProductAdapter

@SuppressLint("ClickableViewAccessibility")
class ShimmerLoadingView constructor(
    context: Context, 
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {
    
    companion object {}
    
    init {
        val binding = ShimmerListBinding.inflate(LayoutInflater.from(context), this, true)

        // Two spans per row, so placeholders appear as a two-column grid.
        val layoutManager = GridLayoutManager(context, 2)
        binding.recyclerView.layoutManager = layoutManager

        binding.recyclerView.adapter = ShimmerProductAdapter()
        // Consume touches on the placeholder grid
        binding.recyclerView.setOnTouchListener { _, _ -> true }
    }
}
