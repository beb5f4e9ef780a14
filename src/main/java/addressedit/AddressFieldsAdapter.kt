package addressedit

import android.view.View
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.address3.AddressGroupViewHolder
import app.address3.AddressViewHolder
import app.address3.CityFieldViewHolder
import app.address3.FieldViewHolder
import app.bag.BagViewUtils
import app.fieldviews.AddressFieldBinding
import app.groupviews.AddressGroupBinding
import app.ui.common.BaseAdapter2
import app.ui.common.BaseViewHolder
import androidx.viewbinding.ViewBindings
import com.google.android.material.textview.MaterialTextView
import com.garnelia.levelshoes.data.models.orderreview.address.Field
import com.garnelia.levelshoes.data.models.orderreview.address.Validation
import com.garnelia.levelshoes.ui.common.views.CustomEditTextView
import com.levelshoes.R

class AddressFieldsAdapter(
    private val fields: MutableList<Field>,
    private val onFieldClick: (String, String) -> Unit,
    private val isFieldValid: (CustomEditTextView, List<Validation>, Boolean, ((String) -> Unit)?) -> Boolean,
    private val onGroupError: (String) -> Unit,
    private val onCitySelected: (String, String) -> Unit
) : BaseAdapter2() {
    override fun getItemCount(): Int = fields.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = fields[position]
        // Every holder created below is cast to AddressViewHolder here, so one of another type
        // would throw.
        val viewHolder = holder as AddressViewHolder
        viewHolder.item = item
        viewHolder.bind(viewHolder.item)
    }

    /**
     * View types are FieldType ordinals. An unrecognised field type maps to -1 and falls through
     * to a plain text row.
     */
    override fun getItemViewType(position: Int): Int {
        val field = fields[position]
        return when (field.type) {
            FieldType.TEXT.type -> FieldType.TEXT.ordinal
            FieldType.PICKER.type -> FieldType.PICKER.ordinal
            FieldType.GROUP.type -> FieldType.GROUP.ordinal
            else -> -1
        }
    }

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): BaseViewHolder {
        // Picker rows get the city holder, the only one given the city-selected callback.
        if (viewType == FieldType.PICKER.ordinal) {
            val binding = AddressFieldBinding.inflate(LayoutInflater.from(parent.context), parent)
            return CityFieldViewHolder(binding, onFieldClick, isFieldValid, onCitySelected, onGroupError)
        }
        if (viewType == FieldType.TEXT.ordinal) {
            val binding = AddressFieldBinding.inflate(LayoutInflater.from(parent.context), parent)
            return FieldViewHolder(binding, onFieldClick, isFieldValid)
        }
        if (viewType == FieldType.GROUP.ordinal) {
            // The group layout is bound by hand. missingId follows the lookup in progress, so the
            // exception names the view that was not found.
            val rootView = BagViewUtils.inflateItemView(parent, R.layout.item_layout_group, parent, false)

            var missingId = R.id.layoutGroup
            val layoutGroup = ViewBindings.findChildViewById<View>(rootView, R.id.layoutGroup) as LinearLayout?
            if (layoutGroup != null) {
                missingId = R.id.textGroupErrorMessage
                val textGroupErrorMessage = ViewBindings.findChildViewById<View>(rootView, R.id.textGroupErrorMessage) as MaterialTextView?
                if (textGroupErrorMessage != null) {
                    // The inflated root must be a ConstraintLayout, or this cast throws.
                    val viewBinding = AddressGroupBinding(9, rootView as ConstraintLayout, layoutGroup, textGroupErrorMessage)
                    return AddressGroupViewHolder(viewBinding, onFieldClick, isFieldValid, onGroupError)
                }
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
        }
        // Reached for view type -1, so unknown fields still render as text rows.
        val binding = AddressFieldBinding.inflate(LayoutInflater.from(parent.context), parent)
        return FieldViewHolder(binding, onFieldClick, isFieldValid)
    }
}
