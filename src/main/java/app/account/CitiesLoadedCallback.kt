/*
 * Fills the address form's state and title dropdowns with a list of cities when a cities request
 * succeeds. It takes the first hit of the search-style response, reads its content as one
 * comma-separated string, strips carriage returns and line feeds, and splits it into entries. Any
 * other status is ignored.
 */
package app.account

import android.widget.ArrayAdapter
import app.network2.ApiResource
import app.network2.ResourceStatus
import app.databinding.AddressFormBindingBase2
import com.garnelia.levelshoes.data.models.BaseModel
import com.garnelia.levelshoes.data.models.CitiesResponse
import com.garnelia.levelshoes.ui.home.myaccount.AddNewAddressFragment
import com.levelshoes.R

internal class CitiesLoadedCallback(private val fragment: AddNewAddressFragment, private val binding: AddressFormBindingBase2) : (ApiResource<*>) -> Unit {

    override fun invoke(textBaseResource: ApiResource<*>) {
        when (textBaseResource.status) {
            ResourceStatus.SUCCESS -> {
                // A null body, empty hits list or null content ends the chain, so the dropdowns
                // are left unchanged.
                val dataBase: BaseModel<*>? = textBaseResource.data as BaseModel<*>?
                val dataList = dataBase?.hits?.hits
                // For content "Dubai,\r\nAbu Dhabi" the entries become "Dubai" and "Abu Dhabi";
                // spaces around commas are kept as they are.
                val data: CitiesResponse? = dataList?.firstOrNull()?.source as CitiesResponse?
                data?.content?.let { citiesString ->
                    val refinedString = citiesString.replace(
                                            "\r",
                                            ""
                                    ).replace(
                                            "\n",
                                            ""
                                    ).split(",").toTypedArray()
                    // One adapter is stored on the fragment and shared by both dropdowns.
                    fragment.adapterCities =
                            fragment.activity?.let { ArrayAdapter(it, R.layout.text_dropdown, refinedString) }!!
                    binding.stateDropdown.setAdapter(fragment.adapterCities)
                    binding.titleDropdown.setAdapter(fragment.adapterCities)
                }
            }
            else -> {}
        }
    }
}
