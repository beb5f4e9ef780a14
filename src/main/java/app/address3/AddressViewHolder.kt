package app.address3

import android.view.View
import app.ui.common.BaseViewHolder
import com.garnelia.levelshoes.data.models.orderreview.address.Field

/**
 * A row of the address form showing one field, a picker or a group of fields.
 */
abstract class AddressViewHolder(itemView: View) : BaseViewHolder(itemView) {

    /**
     * The field the row shows; set before each bind.
     */
    var item: Field? = null

    abstract fun bind(item: Any?)
}
