package giftcard.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.textview.MaterialTextView
import com.garnelia.levelshoes.data.models.cydero.CydeRoResponse
import com.levelshoes.R
import app.databinding.EmirateBinding

/**
 * Single-choice list of preset gift card amounts; each row click goes through ClickHandler factory
 * 0.
 */
class GiftCardValuesAdapter(
    val values: List<CydeRoResponse.GiftCardValue>,
    val onSelected: Function2<CydeRoResponse.GiftCardValue, Int, Unit>
) : RecyclerView.Adapter<AddressItemHolder>() {
    /**
     * -1 means nothing is selected yet.
     */
    var selectedIndex = -1

    override fun getItemCount() = values.size

    override fun onBindViewHolder(holder: AddressItemHolder, position: Int) {
        val giftCardValue = values[position]
        val binding = holder.item
        // The holder carries this adapter, so this is the same instance as the receiver.
        val adapter = holder.viewModel
        binding.rootView.context.let {
            with(binding.emirateText) {
                text = giftCardValue.text
                // The selected row gets a solid color background; the others use the default
                // edit-text drawable.
                setBackgroundResource(
                    if (position == adapter.selectedIndex) R.color.black_161515
                    else R.drawable.background_group_edit_text_default
                )
                setTextColor(it.getColor(if (position == adapter.selectedIndex) R.color.white else R.color.black_161515))
            }
            // Once a selection exists, every row bind reports that selection again, not the row
            // being bound.
            if (adapter.selectedIndex > -1) {
                adapter.onSelected(adapter.values[adapter.selectedIndex], adapter.selectedIndex)
            }
        }
        // A new listener per bind captures this row's position and value.
        binding.rootView.setOnClickListener(ClickHandler(adapter, position, giftCardValue, 0))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressItemHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_gift_card_values, parent, false)
        val textAmount = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.textAmount)
        // Fails fast with the resource name when the layout lacks textAmount.
        if (textAmount == null) {
            val resourceName = view.resources.getResourceName(R.id.textAmount)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        return AddressItemHolder(this, EmirateBinding(view as ConstraintLayout, textAmount, 1))
    }
}
