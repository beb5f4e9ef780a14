/*
 * Lists benefit entries as numbered rows, inflating item_muse_benefit for each row and filling it
 * from the item at that row's position.
 */
package app.muse

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextSizeBinding
import com.garnelia.levelshoes.data.models.muse.ItemList
import com.levelshoes.R

class MuseBenefitAdapter(val museComponent: List<ItemList>) :
  RecyclerView.Adapter<MuseBenefitDetailsComponentFactory>() {
  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): MuseBenefitDetailsComponentFactory {
    val inflater = LayoutInflater.from(parent.context).inflate(R.layout.item_muse_benefit, parent, false)
    val binding = TextSizeBinding.bind(inflater)
    return MuseBenefitDetailsComponentFactory(this, binding)
  }

  override fun getItemCount(): Int {
    return museComponent.size
  }

  override fun onBindViewHolder(holder: MuseBenefitDetailsComponentFactory, position: Int) {
    val binding = holder.componentArgs
    val component = this.museComponent[holder.bindingAdapterPosition]
    binding.textSizeValue.text =
      ((holder.bindingAdapterPosition + 1).toString() + " . " + component.title)
    binding.textSize.text = (component.shortDesc)
  }

}
