package ui.faq.adapter

import app.databinding.EmirateBinding
import app.ui.common.BaseViewHolder
import bindings.FaqDetailBinding

/** A row of [NeedHelpFaqAdapter]: one FAQ title. */
class ContentHolder(val adapter: NeedHelpFaqAdapter, val binding: EmirateBinding) :
    BaseViewHolder(binding.rootView)

/** A row of [FaqDetailAdapter]: one expandable question and answer. */
class FaqDetailViewHolder(val adapter: FaqDetailAdapter, val binding: FaqDetailBinding) :
    BaseViewHolder(binding.root)
