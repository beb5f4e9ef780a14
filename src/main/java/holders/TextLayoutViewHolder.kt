package holders

import androidx.recyclerview.widget.RecyclerView
import app.databinding.HeadingSubheadingCtaBinding

/** Row of the landing page that shows a heading, a subheading and a call to action. */
class TextLayoutViewHolder(val binding: HeadingSubheadingCtaBinding) : RecyclerView.ViewHolder(binding.root)
