package addressedit

import android.view.View
import android.widget.Space
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.bag.BagViewUtils
import app.bag2.CallbackAdapter
import com.google.android.material.textview.MaterialTextView
import com.garnelia.levelshoes.data.models.orderreview.address.DeliveryAddressInputFormResponse
import com.garnelia.levelshoes.data.models.orderreview.address.Section
import com.garnelia.levelshoes.ui.common.views.CustomEditTextView
import com.levelshoes.R
import com.levelshoes.R.id as ResourceIds
import app.lifecycle2.ChangePasswordBinding
import app.dispatch.DispatchLambda
import app.ui.common.BaseAdapter2
import app.ui.common.BaseViewHolder
import androidx.viewbinding.ViewBindings

/**
 * Outer list of the address form. It shows one row per section, and each row hosts its own
 * AddressFieldsAdapter for that section's fields.
 */
class AddressSectionAdapter(
   public val sections: List<Section>,
   public val footer: DeliveryAddressInputFormResponse.Footer?,
   public val onFieldEdit: AddressFieldValidator,
   public val onRegionSelect: RegionPickerLauncher,
   public val onAddressSave: RegionSelectionHandler
) : BaseAdapter2() {

   /**
    * The save click handler validates every view held here, in list order.
    */
   public val fieldViews: ArrayList<CustomEditTextView> = ArrayList()

   override fun getItemCount(): Int {
       return sections.size
   }

   override fun onBindViewHolder(
      baseViewHolder: BaseViewHolder,
      i: Int
   ) {
       val addressFieldViewHolder = baseViewHolder as AddressFieldViewHolder
       val addressSectionAdapter = addressFieldViewHolder.option
       // The section is taken from the holder's adapterPosition and its adapter's list, not from
       // the bind index i.
       val section = addressSectionAdapter.sections[addressFieldViewHolder.adapterPosition]
       val changePasswordBinding = addressFieldViewHolder.state
       changePasswordBinding.textTitle.text = section.title
       changePasswordBinding.textSubTitle.text = section.subtitle
       val recyclerView = changePasswordBinding.recyclerViewAddressSection
       recyclerView.setHasFixedSize(true)
       // A new inner adapter is built on every bind, so a rebound section row recreates its field
       // views.
       recyclerView.adapter = AddressFieldsAdapter(section.fields, CallbackAdapter(addressSectionAdapter, 11), addressSectionAdapter.onFieldEdit,
            DispatchLambda(15, addressSectionAdapter, addressFieldViewHolder), addressSectionAdapter.onAddressSave)
       // The divider shows on every row except the last, and the spacer only on the last (0 is
       // VISIBLE, 8 is GONE). For example, with three sections, rows 0 and 1 get the divider and
       // row 2 gets the space.
       changePasswordBinding.divider.visibility = if (addressFieldViewHolder.adapterPosition != addressSectionAdapter.sections.size - 1) 0 else 8
       changePasswordBinding.space.visibility = if (addressFieldViewHolder.adapterPosition == addressSectionAdapter.sections.size - 1) 0 else 8
       val constraintLayout = changePasswordBinding.constraintFooter
       val footer = addressSectionAdapter.footer
       // The footer appears only under the last section, and only when its type is "info". The
       // else branch hides it, which also clears a recycled row that showed it before.
       if (addressFieldViewHolder.adapterPosition == addressSectionAdapter.sections.size - 1 && footer != null && footer.type == "info") {
           changePasswordBinding.textFooterTitle.text = footer.title
           changePasswordBinding.textFooterDescription.text = footer.description
           constraintLayout.visibility = 0
       } else {
           constraintLayout.visibility = 8
       }
   }

   override fun onCreateViewHolder(
      viewGroup: RecyclerView,
      i: Int
   ): BaseViewHolder {
       val view = BagViewUtils.inflateItemView(viewGroup, R.layout.item_address_section, viewGroup, false)
       // Each required child is looked up by ID. A missing one fails at once, and the exception
       // names the resource.
       val constraintLayout2 = ViewBindings.findChildViewById<View>(view, ResourceIds.constraintFooter) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ResourceIds.constraintFooter))
       val divider = ViewBindings.findChildViewById<View>(view, ResourceIds.divider) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ResourceIds.divider))
       val recyclerView = ViewBindings.findChildViewById<View>(view, ResourceIds.recyclerViewAddressSection) as RecyclerView? ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ResourceIds.recyclerViewAddressSection))
       val space = ViewBindings.findChildViewById<View>(view, ResourceIds.space) as Space? ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ResourceIds.space))
       val materialTextView = ViewBindings.findChildViewById<View>(view, ResourceIds.textFooterDescription) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ResourceIds.textFooterDescription))
       val materialTextView2 = ViewBindings.findChildViewById<View>(view, ResourceIds.textFooterTitle) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ResourceIds.textFooterTitle))
       val materialTextView3 = ViewBindings.findChildViewById<View>(view, ResourceIds.textSubTitle) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ResourceIds.textSubTitle))
       val materialTextView4 = ViewBindings.findChildViewById<View>(view, ResourceIds.textTitle) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ResourceIds.textTitle))
       return AddressFieldViewHolder(this, ChangePasswordBinding(view as ConstraintLayout, constraintLayout2, divider, recyclerView, space, materialTextView, materialTextView2, materialTextView3, materialTextView4, 4))
   }
}
