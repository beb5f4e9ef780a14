package ui.whatson

import app.databinding.WhatsOnItemBinding
import app.ui.common.BaseViewHolder

/**
 * One what's-on card row; it keeps its adapter so the bind reads the items and click listener
 * through it.
 */
class WhatsOnItemHolder(val adapter: WhatsOnAdapter, val binding: WhatsOnItemBinding) :
    BaseViewHolder(binding.root)
