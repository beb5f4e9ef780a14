package app.region

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import app.bag.ShoppingBagUtils
import app.checkout.state.RegionUiState
import app.orderreview.highlightSearchText
import app.permissions.RegionType
import app.util.spToPx
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.garnelia.levelshoes.ui.orderreview.views.address.region.RegionSelectorBottomSheetFragment
import com.levelshoes.R
import com.levelshoes.R.id as ResourceIds

class RegionListCallback(
    val fragment: RegionSelectorBottomSheetFragment,
    val kind: Int
) : Function1<List<RegionUiState>, Unit> {
    override fun invoke(items: List<RegionUiState>) {
        // kind 0 handles a country's region list; any other value treats the items as cities.
        when (kind) {
            0 -> onCountryRegions(fragment, items)
            else -> onCityRegions(fragment, items)
        }
    }

    private fun onCountryRegions(host: RegionSelectorBottomSheetFragment, regionStates: List<RegionUiState>) {
        // More than 15 regions switch to the searchable city layout; 15 or fewer use the emirate
        // list. For example, 16 items give CITY.
        val changedType = if (regionStates.size > 15) RegionType.CITY else RegionType.EMIRATE
        regionStates.prepareAdapterData(host, changedType)

        when (changedType) {
            RegionType.CITY -> {
                host.binding!!.viewCustomAddressSearch.visibility = View.VISIBLE
                host.binding!!.textEmirate.visibility = View.GONE
                host.binding!!.imageClose.visibility = View.GONE

                val sheet = host.dialog
                val containerSheet: View = host.binding!!.root

                if (sheet != null) {
                    // Runs only when the dialog and its design_bottom_sheet container both exist;
                    // otherwise size and state are left unchanged.
                    sheet.findViewById<View>(ResourceIds.design_bottom_sheet)
                        ?.let { child ->
                            val sheetBehavior = BottomSheetBehavior.from(child)

                            // MATCH_PARENT lets the sheet fill the screen for the longer,
                            // searchable list.
                            child.updateLayoutParams {
                                height = ViewGroup.LayoutParams.MATCH_PARENT
                            }

                            val padding = containerSheet.context.resources.getDimension(R.dimen.spacing_0).spToPx(containerSheet.context)
                            containerSheet.setPadding(padding, padding, padding, padding)
                            sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                            sheetBehavior.B(false)
                        }
                }
            }

            RegionType.EMIRATE -> {
                host.binding!!.viewCustomAddressSearch.visibility = View.GONE
                host.binding!!.textEmirate.visibility = View.VISIBLE
                host.binding!!.imageClose.visibility = View.VISIBLE

                // The emirate title stays for "ae"; every other country gets the generic
                // select-region text.
                if (host.viewModel.country.code() != "ae") {
                    host.binding!!.textEmirate.text = host.getString(R.string.region_selector_fragment_select_region)
                }
                // WRAP_CONTENT lets the short emirate list size the sheet.
                host.binding!!.tertiary.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                ShoppingBagUtils.expandBottomSheet(host.dialog)
            }

            else -> {
            }
        }
    }

    private fun onCityRegions(host: RegionSelectorBottomSheetFragment, regionStates: List<RegionUiState>) {
        regionStates.prepareAdapterData(host, RegionType.CITY)

        // The no-results message shows only when a search is typed and nothing matched; with no
        // search, an empty list shows as is.
        if (host.binding!!.viewCustomAddressSearch.searchText.isNotEmpty() &&
            regionStates.isEmpty()
        ) {
            host.binding!!.delegate.visibility = View.VISIBLE
            host.binding!!.delegate.text =
                highlightSearchText(
                    host.requireContext(),
                    host.binding!!.viewCustomAddressSearch.searchText,
                    host.getString(R.string.region_search_error_message),
                )
            host.binding!!.tertiary.visibility = View.GONE
        } else {
            host.binding!!.delegate.visibility = View.GONE
            host.binding!!.tertiary.visibility = View.VISIBLE
        }
    }

    private fun List<RegionUiState>.prepareAdapterData(host: RegionSelectorBottomSheetFragment, regionType: RegionType) {
        val adapter = host.adapter
        host.binding!!.viewCustomAddressSearch.searchText.length
        val selectedCity = host.viewModel.getSelectedCity()
        adapter.cities = this
        adapter.selectedCity = selectedCity
        adapter.regionType = regionType
        // A full refresh is needed because regionType, and so every row's view type, may change
        // along with the list.
        adapter.notifyDataSetChanged()
    }

}
