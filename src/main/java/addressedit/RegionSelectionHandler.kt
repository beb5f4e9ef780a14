/*
 * Stores a picked region's id and name in the view model under the "regionID" field key.
 */
package addressedit

import com.garnelia.levelshoes.ui.orderreview.views.address.AddEditAddressFragment

class RegionSelectionHandler(private val fragment: AddEditAddressFragment) : (String, String) -> Unit {
    override fun invoke(id: String, name: String) {
        val viewModel = fragment.addEditAddressViewModel

        viewModel.putField("regionID", id, name)

    }
}
