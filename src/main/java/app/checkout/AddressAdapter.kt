/*
 * Shows addresses as radio-button rows and reports the tapped row's address to the caller's
 * selectListener. The row matching selectedId at construction is shown checked. The adapter never
 * moves that check by itself, so the caller must refresh or replace the adapter to change it.
 */
package app.checkout

import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import app.ui.common.BaseAdapter2
import app.ui.common.BaseViewHolder
import com.garnelia.levelshoes.data.models.orderreview.HomeDelivery
import com.levelshoes.R
import com.levelshoes.databinding.ItemAddressBinding

class AddressAdapter(
    private val selectedId: String?,
    private val addresses: List<HomeDelivery.Address>,
    private val selectListener: (HomeDelivery.Address) -> Unit
) : BaseAdapter2() {

    /** Selects the address with the given id; an id not in the list is ignored. */
    val onAddressSelected: (String?) -> Unit
        get() = { id -> addresses.firstOrNull { it.id == id }?.let(selectListener) }

    /**
     * Computed once. It is -1 when selectedId is null or absent, so no row is checked; ids [a, b,
     * c] with selectedId b give 1.
     */
    private val selectedPosition = addresses
        .indexOfFirst { it.id == selectedId }

    private fun bind(holder: ComponentHolder) = with(holder) {
            val ownerAdapter = owner
            val item = ownerAdapter.addresses[bindingAdapterPosition]

            item.model?.let {
                // Lines, then "region - country" on a new line when either is present
                componentManager.radioButton.text = buildString {
                    if (!it.addressLine1.isNullOrEmpty()) {
                        append(it.addressLine1)
                    }
                    if (!it.addressLine2.isNullOrEmpty()) {
                        if (isNotEmpty()) {
                            append(", ")
                        }
                        append(it.addressLine2)
                    }
                    // Line1 "A", line2 "B", no region and country "C" give "A, B\nC". When both
                    // lines are empty, the text starts with the newline.
                    if (!it.region.isNullOrEmpty() || !it.country.isNullOrEmpty()) {
                        append("\n")
                        if (!it.region.isNullOrEmpty()) {
                            append(it.region)
                        }
                        if (!it.country.isNullOrEmpty()) {
                            if (!it.region.isNullOrEmpty()) {
                                append(" - ")
                            }
                            append(it.country)
                        }
                    }
                }
            }

            // Set on every bind because rows are recycled and would otherwise keep the previous
            // row's checked state.
            componentManager.radioButton.isChecked = bindingAdapterPosition == ownerAdapter.selectedPosition

            // Passes the address captured in this bind, so a rebind replaces the listener with the
            // new row's address.
            componentManager.radioButton.setOnClickListener {
                ownerAdapter.selectListener(item)
            }
    }

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int) =
        ComponentHolder(this, ItemAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false))


    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only makes ComponentHolder instances.
        bind(holder as ComponentHolder)
    }

    override fun getItemCount() = addresses.size
}
