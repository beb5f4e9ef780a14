package app.story

import app.databinding.ProductCardBinding6
import app.ui.common.BaseViewHolder

/**
 * One product card of a story's product list; it keeps its adapter so the bind reads the products
 * and the click callback through it.
 */
class StoryItemHolder(val adapter: ProductAdapter, val binding: ProductCardBinding6) :
    BaseViewHolder(binding.root)
