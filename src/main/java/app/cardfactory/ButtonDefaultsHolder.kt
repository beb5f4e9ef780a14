package app.cardfactory

import androidx.recyclerview.widget.RecyclerView
import app.databinding.EmirateBinding

/**
 * Row holder of MuseLearnMoreAdapter: the binding's root is the item view, and the owner adapter
 * is kept for the click.
 */
class ButtonDefaultsHolder(val adapter: MuseLearnMoreAdapter, val binding: EmirateBinding) :
    RecyclerView.ViewHolder(binding.rootView)
