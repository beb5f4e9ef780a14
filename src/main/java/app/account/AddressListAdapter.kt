/*
 * Lists saved addresses in a RecyclerView, one AddressItemBinding row per entry in addresses. Each
 * row shows a multi-line address block, its type, and any default billing or shipping flag. Rows
 * use ProductViewHolder, which holds this adapter as owner, and binding reads the list and
 * showPostcode through that reference. Each row's two action labels get an AddressClickListener
 * with an action code.
 */
package app.account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garnelia.levelshoes.data.models.Address
import com.levelshoes.R
import app.databinding.AddressItemBinding
class AddressListAdapter(val showPostcode: Boolean) : RecyclerView.Adapter<ProductViewHolder>() {
    /**
     * getItemCount follows this list's size, so after replacing or editing the list, call a
     * RecyclerView notify method before rows change.
     */
    var addresses: ArrayList<Address> = ArrayList()
    var onEditListener: ((Any?) -> Unit)? = null
    var onDeleteListener: ((Any?) -> Unit)? = null

    override fun getItemCount(): Int = addresses.size

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val adapter = holder.owner

        if (!adapter.addresses.isNullOrEmpty()) {
            val currentAddress = adapter.addresses?.get(holder.adapterPosition)

            val addressLines = currentAddress?.street
            val addressLine1: String? = if (addressLines != null && addressLines.size >= 1) addressLines[0].takeIf { it.isNullOrEmpty().not() }.orEmpty() else ""
            val addressLine2: String? = if (addressLines != null && addressLines.size >= 2) addressLines[1].takeIf { it.isNullOrEmpty().not() }.orEmpty() else ""
            // The type comes from the first custom attribute coded lvl_address_type; with none,
            // secondLabel stays blank.
            val addressType = currentAddress?.custom_attributes?.firstOrNull { it.attributeCode == "lvl_address_type" }
            holder.binding.apply {
                secondLabel.text = (addressType?.value ?: "")
                // The company line is added only when the type text equals the localized work
                // string, so the match follows the app's language.
                val showComapnyLabel = addressType?.value == holder.itemView.context.getString(R.string.work)
                val postalCode: String = currentAddress?.postcode?.let { postcode ->
                    if (postcode.isNotEmpty()) {
                        ", $postcode"
                    } else {
                        ""
                    }
                } ?: ""
                val region = (currentAddress?.region?.region ?: "").let { r -> if (r.isNotEmpty()) "\n$r" else "" }

                val parts = StringBuilder()

                parts.append(currentAddress?.firstname, " ", currentAddress?.lastname)

                if (showComapnyLabel) {
                    parts.append("\n", currentAddress?.company)
                }

                parts.append("\n$addressLine1 $addressLine2")

                parts.append(region)

                parts.append("\n", currentAddress?.city)

                if (!adapter.showPostcode) {
                    parts.append(postalCode)
                }

                // Example: firstname A, lastname B, home type, no region, city Dubai and
                // showPostcode true give three lines, "A B", "5 Main St " with a trailing space
                // from the empty second street line, and "Dubai".
                firstLabel.text = parts.toString()

                // A billing-only or shipping-only default, with the other flag null, puts that
                // text in thirdLabel. Both flags true keeps thirdLabel as laid out, and any other
                // mix hides it. fifthLabel is hidden in every default case.
                if (currentAddress?.defaultBilling == true && currentAddress!!.defaultShipping == null) {
                    fifthLabel.visibility = View.GONE
                    thirdLabel.text = holder.itemView.context.getString(R.string.default_billing)
                } else if (currentAddress?.defaultShipping == true && currentAddress!!.defaultBilling == null) {
                    fifthLabel.visibility = View.GONE
                    thirdLabel.text = holder.itemView.context.getString(R.string.default_shipping)
                } else if (currentAddress?.defaultShipping == true && currentAddress!!.defaultBilling == true) {
                    fifthLabel.visibility = View.GONE
                } else {
                    thirdLabel.visibility = View.GONE
                }

                // fourthLabel gets action code 0 and fifthLabel gets code 1.
                fourthLabel.setOnClickListener(AddressClickListener(adapter, holder, 0))
                fifthLabel.setOnClickListener(AddressClickListener(adapter, holder, 1))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ProductViewHolder(this, AddressItemBinding.inflate(inflater, parent, false))
    }

}
