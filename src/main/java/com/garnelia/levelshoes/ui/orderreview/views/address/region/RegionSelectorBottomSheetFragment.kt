/*
 * A bottom sheet that lists regions from the activity-scoped address view model and stores the one
 * the user taps into the address form. onCreateView builds the view binding by hand and fails fast
 * if any required child view is absent. onViewCreated then wires the list adapter and the search
 * box, whose text changes are passed to the view model's region search. The full region list and
 * the filtered search results come back through two observers tied to the view lifecycle. A tap
 * saves the region, calls the opener's onRegionPicked callback if one is set, and closes the
 * sheet.
 */
package com.garnelia.levelshoes.ui.orderreview.views.address.region

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageButton
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textview.MaterialTextView
import com.garnelia.levelshoes.ui.common.views.CustomAddressSearchView
import com.garnelia.levelshoes.ui.orderreview.views.address.AddEditAddressViewModel
import com.levelshoes.R

import com.levelshoes.databinding.BottomSheetRegionSelectorBinding

import app.wrappers.OnceEventObserver

import ui.dialog.BottomSheetFragment
import app.region.CityAdapter

import app.region.RegionListCallback

import app.cardutils.SdkUtils
import addressedit.AddressField

import androidx.viewbinding.ViewBindings

@StabilityInferred(parameters = 0)
class RegionSelectorBottomSheetFragment : BottomSheetFragment() {

    companion object {
        val TAG: String = RegionSelectorBottomSheetFragment::class.java.name

        /** Names the form field the picked region is stored under. */
        const val ARG_PICKER_KEY = "picker_key"
    }

    /**
     * Non-null only between onCreateView and onDestroyView, so code that runs outside that window
     * must not read it.
     */
    var binding: BottomSheetRegionSelectorBinding? = null

    val viewModel: AddEditAddressViewModel by activityViewModels()

    lateinit var adapter: CityAdapter
    /**
     * Set by whoever opens the sheet; if it is left null, a pick is still saved and the sheet
     * still closes.
     */
    var onRegionPicked: (() -> Unit)? = null

    /** Tells the opener that a region was picked. */
    fun onRegionSelected() {
        onRegionPicked?.invoke()
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        // attachToRoot is false because the fragment adds the returned view to its container
        // itself.
        val view = inflater.inflate(R.layout.bottom_sheet_region_selector, group, false)
        // Id of the required child view looked up last, reported if it is missing
        var id = R.id.imageClose
        val imageClose = ViewBindings.findChildViewById<View>(view, R.id.imageClose) as AppCompatImageButton?
        if (imageClose != null) {
            id = R.id.recycleView
            val recycleView = ViewBindings.findChildViewById<View>(view, R.id.recycleView) as RecyclerView?
            if (recycleView != null) {
                id = R.id.textEmirate
                val textEmirate = ViewBindings.findChildViewById<View>(view, R.id.textEmirate) as MaterialTextView?
                if (textEmirate != null) {
                    id = R.id.textErrorMessage
                    val textErrorMessage = ViewBindings.findChildViewById<View>(view, R.id.textErrorMessage) as MaterialTextView?
                    if (textErrorMessage != null) {
                        id = R.id.viewCustomAddressSearch
                        val viewCustomAddressSearch =
                            ViewBindings.findChildViewById<View>(view, R.id.viewCustomAddressSearch) as CustomAddressSearchView?
                        if (viewCustomAddressSearch != null) {
                            // Reached only when all five child views were found; the cast throws
                            // ClassCastException if the layout's root is not a ConstraintLayout.
                            val newBinding = BottomSheetRegionSelectorBinding(
                                view as ConstraintLayout, imageClose, recycleView, textEmirate,
                                textErrorMessage, viewCustomAddressSearch, 5
                            )
                            binding = newBinding
                            return newBinding.root
                        }
                    }
                }
            }
        }
        // For example, if imageClose and recycleView are found but textEmirate is not, id still
        // holds R.id.textEmirate, so the message names that view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding stops the fragment from keeping the destroyed view hierarchy alive
        // while it stays in the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Cannot be null here, because onCreateView either assigns binding or throws.
        val h = binding!!
        // A pick is stored under the field the sheet was opened for, the opener is told, and the
        // sheet closes.
        adapter = CityAdapter { id, name ->
            viewModel.putField(arguments?.getString(ARG_PICKER_KEY) ?: AddressField.REGION_ID.id, id, name)
            onRegionPicked?.invoke()
            // Unlike dismiss(), this does not throw IllegalStateException if the fragment state
            // has already been saved.
            dismissAllowingStateLoss()
        }

        val recycleView = h.recycleView as RecyclerView
        recycleView.setHasFixedSize(true)
        recycleView.adapter = adapter
        val searchView = h.viewCustomAddressSearch as CustomAddressSearchView
        searchView.updateClearIcon()
        searchView.onSearchTextChanged = {
            searchView.updateClearIcon()
            viewModel.searchRegions(searchView.searchText)
        }
        // Cancelling only refreshes the clear icon and leaves the sheet open; only imageClose
        // closes it.
        searchView.onCancelClick = {
            searchView.updateClearIcon()
        }

        (h.imageClose as AppCompatImageButton).setOnClickListener { dismiss() }

        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // registered again on the next onViewCreated.
        viewModel.regions.observe(viewLifecycleOwner) { regions ->
            RegionListCallback(this, 0).invoke(regions)
        }

        viewModel.filteredRegions.observe(viewLifecycleOwner, OnceEventObserver {
            // The regions matching the search, each result shown once.
            RegionListCallback(this, 1).invoke(it)
        })

        SdkUtils.setupBottomSheet(this, view)
    }
}
