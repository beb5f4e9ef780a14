/*
 * Shows the bag's delivery regions in a bottom sheet and picks one of two layouts by list size: a
 * full-height searchable sheet or a compact titled sheet with a dismiss button. The current
 * selection is looked up by identifier and handed to RegionAdapter as a label. Search text goes to
 * the view model, and the filteredRegions observer pushes each result back into the same adapter,
 * showing an error message when a search finds nothing.
 */
package app.bramelix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.bag.ShoppingBagUtils
import app.orderreview.highlightSearchText
import app.permissions.RegionType
import app.wrappers.OnceEventObserver
import app.cardutils.SdkUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.garnelia.levelshoes.data.models.shoppingbag.cart.Region
import com.garnelia.levelshoes.ui.bag.ShoppingBagViewModel
import com.levelshoes.R
import com.levelshoes.databinding.BottomSheetDeliveryRegionBinding
import app.utils.spToPx
import ui.dialog.BottomSheetFragment

/**
 * Lists delivery regions from the activity-scoped ShoppingBagViewModel. Picking one calls
 * onBrameLixSelected and closes the sheet.
 */
class BrameLixBottomSheet : BottomSheetFragment() {

    companion object {
        @JvmField
        val TAG: String = BrameLixBottomSheet::class.java.name
    }

    /**
     * Scoped to the host activity, so the sheet reads the same regions, selection and filter
     * results as the rest of that activity.
     */
    private val viewModel: ShoppingBagViewModel by activityViewModels()
    private lateinit var adapter: RegionAdapter
    /**
     * The host must assign this before any row is tapped, because reading it unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onBrameLixSelected: (String) -> Unit
    /**
     * Non-null only between onCreateView and onDestroyView, so the sheet keeps no views after its
     * view is destroyed.
     */
    private var binding: BottomSheetDeliveryRegionBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: BottomSheetDeliveryRegionBinding = BottomSheetDeliveryRegionBinding.inflate(
            /* inflater = */ inflater,
            /* parent = */ container,
            /* attachToRoot = */ false
        )

        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The force relies on onCreateView having assigned the binding just before this call.
        val binding = binding!!

        val cities = viewModel.regions
        // Long region lists get the full-height searchable city layout
        val regionType = if (cities.size > 15) RegionType.CITY else RegionType.EMIRATE
        // For example, 16 regions select CITY and exactly 15 select EMIRATE.
        if (regionType == RegionType.CITY) {
            binding.viewCustomRegionSearch.visibility = View.VISIBLE
            binding.textTitle.visibility = View.GONE
            binding.buttonDismiss.visibility = View.GONE
            binding.viewDivider.visibility = View.VISIBLE
            val root = binding.root
            // Skipped when there is no dialog; the Material container with id design_bottom_sheet
            // is the view whose height and behaviour change.
            dialog?.run {
                val bottomSheet = findViewById<View>(R.id.design_bottom_sheet)
                bottomSheet?.run {
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    layoutParams.apply {
                        height = ViewGroup.LayoutParams.MATCH_PARENT
                        // Reassigning the params is what makes the new MATCH_PARENT height take
                        // effect.
                        setLayoutParams(this)
                    }

                    // Adding padding to the main root view
                    val sp16 = root.context.resources.getDimension(R.dimen.spacing_0).spToPx(root.context)
                    root.setPadding(sp16, sp16, sp16, sp16)

                    // Expanded with dragging turned off, the sheet stays at full height.
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    behavior.isDraggable = false
                }
            }
        } else {
            binding.viewCustomRegionSearch.visibility = View.GONE
            binding.textTitle.visibility = View.VISIBLE
            binding.buttonDismiss.visibility = View.VISIBLE
            binding.viewDivider.visibility = View.GONE
            binding.recyclerView.apply {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            ShoppingBagUtils.expandBottomSheet(dialog)
        }

        val recyclerView = binding.recyclerView
        recyclerView.setHasFixedSize(true)
        // Empty when no region's identifier equals selectedRegionId; the adapter highlights rows
        // by this label, not by identifier.
        val selectedCity = cities.find { it.identifier == viewModel.selectedRegionId }?.label.orEmpty()
        // The adapter reports a region identifier, and this wrapper forwards it to the host and
        // then closes the sheet.
        adapter = RegionAdapter(
            cities = cities,
            selectedCity = selectedCity,
            regionType = regionType,
            onBrameLixSelected = { region ->
                onBrameLixSelected.invoke(region)
                dismissAllowingStateLoss()
            }
        )
        recyclerView.adapter = adapter

        binding.viewCustomRegionSearch.apply {
            updateClearIcon()
            // The filtered result comes back through filteredRegions, which is observed below, not
            // from this call.
            onSearchTextChanged = {
                viewModel.filterRegionBySearch(searchText)
            }
            onCancelClick = {
                dismissAllowingStateLoss()
            }
        }

        binding.buttonDismiss.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // Tied to the view lifecycle, so updates stop when the binding is cleared.
        viewModel.filteredRegions.observe(
            viewLifecycleOwner,
            OnceEventObserver { filtered: List<Region> ->
                val searchText = binding.viewCustomRegionSearch.searchText
                val isSearching = searchText.isNotEmpty()
                adapter.cities = filtered
                adapter.isSearching = isSearching
                // A full refresh is needed because headers depend on each row's neighbour and on
                // isSearching.
                adapter.notifyDataSetChanged()
                // An empty result with no search text shows an empty list rather than the error
                // message.
                if (isSearching && filtered.isEmpty()) {
                    binding.textErrorMessage.visibility = View.VISIBLE
                    binding.textErrorMessage.text = highlightSearchText(
                        context = requireContext(),
                        searchText = searchText,
                        textToFormat = getString(R.string.region_search_error_message)
                    )
                    binding.recyclerView.visibility = View.GONE
                } else {
                    binding.textErrorMessage.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                }
            }
        )

        SdkUtils.setupBottomSheet(this, view)
    }
}
