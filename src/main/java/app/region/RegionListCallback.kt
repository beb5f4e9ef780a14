/*
 * Receives a loaded region list as a plain function and uses kind to decide how the region sheet
 * shows it. Both paths first push the list, the view model's current region name and a row type
 * into the fragment's adapter, then adjust which views are visible. The full-list path also
 * resizes the bottom sheet: it goes full height and locked for areas, or wraps its content for
 * emirates. If the fragment no longer has a binding, the list is ignored.
 */
package app.region

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import app.analytics4.AppUtils
import app.bag.ShoppingBagUtils
import app.checkout.state.RegionUiState
import app.orderreview.highlightSearchText
import app.permissions.RegionType
import com.garnelia.levelshoes.ui.orderreview.views.address.region.RegionSelectorBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.levelshoes.R

/**
 * Shows regions in the region sheet: [kind] 0 the whole list as loaded, any other kind the regions
 * matching the search.
 */
class RegionListCallback(
    val fragment: RegionSelectorBottomSheetFragment,
    val kind: Int
) : Function1<List<RegionUiState>, Unit> {
    override fun invoke(items: List<RegionUiState>) {
        when (kind) {
            0 -> onCountryRegions(fragment, items)
            else -> onCityRegions(fragment, items)
        }
    }

    /**
     * More than 15 regions are areas, listed full height with a search; fewer are emirates, in a
     * short sheet with a title.
     */
    private fun onCountryRegions(host: RegionSelectorBottomSheetFragment, regionStates: List<RegionUiState>) {
        // A null binding means the fragment's view is gone, so the result is dropped without
        // touching the adapter.
        val binding = host.binding ?: return
        // For example, 16 regions give CITY and 15 give EMIRATE; the type chosen here also sets
        // the adapter's row holder.
        val changedType = if (regionStates.size > 15) RegionType.CITY else RegionType.EMIRATE
        regionStates.prepareAdapterData(host, changedType)
        when (changedType) {
            RegionType.CITY -> {
                binding.viewCustomAddressSearch.visibility = View.VISIBLE
                binding.textEmirate.visibility = View.GONE
                binding.imageClose.visibility = View.GONE
                val sheet = host.dialog
                val containerSheet: View = binding.root
                // If the dialog or the Material sheet container is missing, the height, padding
                // and expansion steps are all skipped.
                sheet?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let { child ->
                    val sheetBehavior = BottomSheetBehavior.from(child)
                    child.updateLayoutParams {
                        height = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                    // The spacing_0 dimension goes through spToPx, and the result pads all four
                    // sides of the root.
                    val padding = AppUtils.spToPx(containerSheet.context.resources.getDimension(R.dimen.spacing_0), containerSheet.context)
                    containerSheet.setPadding(padding, padding, padding, padding)
                    // Once expanded and not draggable, the sheet stays full height and cannot be
                    // dragged down to collapse.
                    sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    sheetBehavior.isDraggable = false
                }
            }
            RegionType.EMIRATE -> {
                binding.viewCustomAddressSearch.visibility = View.GONE
                binding.textEmirate.visibility = View.VISIBLE
                binding.imageClose.visibility = View.VISIBLE
                // The emirate title stays for the Emirates; every other store gets the generic
                // select-region text.
                if (host.viewModel.configurationRepository.getStoreCode() != "ae") {
                    binding.textEmirate.text = host.getString(R.string.region_selector_fragment_select_region)
                }
                // Wrap content lets the short emirate list decide the sheet's height before it is
                // expanded.
                binding.recycleView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                ShoppingBagUtils.expandBottomSheet(host.dialog)
            }
            else -> {}
        }
    }

    private fun onCityRegions(host: RegionSelectorBottomSheetFragment, regionStates: List<RegionUiState>) {
        val binding = host.binding ?: return
        // Search results always use area rows, whatever their count.
        regionStates.prepareAdapterData(host, RegionType.CITY)

        // The error shows only when a non-empty query finds nothing; an empty query with no
        // regions still shows the empty list.
        if (binding.viewCustomAddressSearch.searchText.isNotEmpty() && regionStates.isEmpty()) {
            binding.textErrorMessage.visibility = View.VISIBLE
            binding.textErrorMessage.text =
                highlightSearchText(
                    host.requireContext(),
                    binding.viewCustomAddressSearch.searchText,
                    host.getString(R.string.region_search_error_message),
                )
            binding.recycleView.visibility = View.GONE
        } else {
            binding.textErrorMessage.visibility = View.GONE
            binding.recycleView.visibility = View.VISIBLE
        }
    }

    private fun List<RegionUiState>.prepareAdapterData(host: RegionSelectorBottomSheetFragment, regionType: RegionType) {
        // List, selection and type are all assigned before a single full refresh; the selected
        // name is read fresh from the view model on every call.
        val adapter = host.adapter
        adapter.cities = this
        adapter.selectedCity = host.viewModel.getRegionName()
        adapter.regionType = regionType
        adapter.notifyDataSetChanged()
    }
}
