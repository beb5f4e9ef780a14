/*
 * Shows the address form as one row per section, and each row holds a nested list of that
 * section's fields driven by its own AddressFieldsAdapter. The handlers given to the constructor
 * are passed on to each field adapter. The region picker is wrapped so it also receives the
 * section's position. The final row carries the spacer and, when the footer is of type info, the
 * footer text.
 */
package addressedit

import app.bag2.CallbackAdapter
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.common.BaseAdapter2
import app.ui.common.BaseViewHolder
import com.garnelia.levelshoes.data.models.orderreview.address.DeliveryAddressInputFormResponse
import com.garnelia.levelshoes.data.models.orderreview.address.Section
import com.garnelia.levelshoes.ui.common.views.CustomEditTextView
import com.levelshoes.databinding.ItemAddressSectionBinding

class AddressSectionAdapter(
   val sections: List<Section>,
   val footer: DeliveryAddressInputFormResponse.Footer?,
   val onFieldEdit: AddressFieldValidator,
   val onRegionSelect: RegionPickerLauncher,
   val onAddressSave: RegionSelectionHandler
) : BaseAdapter2() {

   /**
    * The click listener walks this list to validate every field before submitting.
    */
   val fieldViews: ArrayList<CustomEditTextView> = ArrayList()

   /** Receives a changed field key with its section position; opens the region picker as a field row does. */
   val onFieldChanged: (String, Int) -> Unit get() = onRegionSelect

   override fun getItemCount(): Int {
       return sections.size
   }

   override fun onBindViewHolder(
      baseViewHolder: BaseViewHolder,
      i: Int
   ) {
       val addressFieldViewHolder = baseViewHolder as AddressFieldViewHolder
       // The position is read from the holder rather than the argument and captured by the region
       // lambda, so a pick reports the section it was bound for.
       val position = addressFieldViewHolder.bindingAdapterPosition
       val section = sections[position]
       val binding = addressFieldViewHolder.state
       binding.textTitle.text = section.title
       binding.textSubTitle.text = section.subtitle
       val recyclerView = binding.recyclerViewAddressSection
       // The layout manager is set only once per holder, so a recycled row keeps its own, while
       // the field adapter is replaced on each bind.
       if (recyclerView.layoutManager == null) recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
       recyclerView.adapter = AddressFieldsAdapter(
           section.fields,
           CallbackAdapter(this, 11),
           onFieldEdit,
           { field -> onRegionSelect(field.key, position) },
           onAddressSave
       )
       // The divider shows on every row except the last, and the spacer only on the last.
       val isLast = position == sections.size - 1
       binding.divider.visibility = if (!isLast) View.VISIBLE else View.GONE
       binding.space.visibility = if (isLast) View.VISIBLE else View.GONE
       // With three sections only position 2 can show the footer, and only when it is present with
       // type info; every other row hides it.
       if (isLast && footer != null && footer.type == "info") {
           binding.textFooterTitle.text = footer.title
           binding.textFooterDescription.text = footer.description
           binding.constraintFooter.visibility = View.VISIBLE
       } else {
           binding.constraintFooter.visibility = View.GONE
       }
   }

   override fun onCreateViewHolder(
      viewGroup: RecyclerView,
      i: Int
   ): BaseViewHolder =
       AddressFieldViewHolder(this, ItemAddressSectionBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
}
