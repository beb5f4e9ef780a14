/*
 * Shows a list of address form fields in a RecyclerView, choosing a row layout from each field's
 * type string. getItemViewType maps the type to a FieldType ordinal, and onCreateViewHolder builds
 * the matching holder and passes it the callbacks it needs. onBindViewHolder then hands the field
 * to that holder. Every holder gets the registration and validation callbacks, while
 * onPickerClicked goes only to picker and group rows, and onCitySelected only to picker rows.
 */
package addressedit

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.address3.AddressGroupViewHolder
import app.address3.AddressViewHolder
import app.address3.CityFieldViewHolder
import app.address3.FieldViewHolder
import app.ui.common.BaseAdapter2
import app.ui.common.BaseViewHolder
import com.garnelia.levelshoes.data.models.orderreview.address.Field
import com.garnelia.levelshoes.data.models.orderreview.address.Validation
import com.garnelia.levelshoes.ui.common.views.CustomEditTextView
import com.levelshoes.databinding.ItemAddressFieldBinding
import com.levelshoes.databinding.ItemLayoutGroupBinding

/**
 * The fields of one section: text fields, pickers and groups of fields side by side.
 */
class AddressFieldsAdapter(
    private val fields: List<Field>,
    private val registerField: (CustomEditTextView, String?) -> Unit,
    private val isFieldValid: (CustomEditTextView, List<Validation>, Boolean, ((String) -> Unit)?) -> Boolean,
    private val onPickerClicked: (Field) -> Unit,
    private val onCitySelected: (String, String) -> Unit
) : BaseAdapter2() {
    override fun getItemCount(): Int = fields.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = fields[position]
        // Every holder created below is an AddressViewHolder.
        val viewHolder = holder as AddressViewHolder
        // The field is stored on the holder as well as passed to bind.
        viewHolder.item = item
        viewHolder.bind(item)
    }

    override fun getItemViewType(position: Int): Int {
        val field = fields[position]
        // An unknown type string yields -1, which onCreateViewHolder sends to its else branch as a
        // text row.
        return when (field.type) {
            FieldType.TEXT.type -> FieldType.TEXT.ordinal
            FieldType.PICKER.type -> FieldType.PICKER.ordinal
            FieldType.GROUP.type -> FieldType.GROUP.ordinal
            else -> -1
        }
    }

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            FieldType.PICKER.ordinal ->
                CityFieldViewHolder(ItemAddressFieldBinding.inflate(inflater, parent, false), registerField, isFieldValid, onCitySelected, onPickerClicked)
            FieldType.GROUP.ordinal ->
                AddressGroupViewHolder(ItemLayoutGroupBinding.inflate(inflater, parent, false), registerField, isFieldValid, onPickerClicked)
            // Text rows, and unknown fields, render as text rows.
            else -> FieldViewHolder(ItemAddressFieldBinding.inflate(inflater, parent, false), registerField, isFieldValid)
        }
    }
}
