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

import app.store.AppCoordinator

import app.wrappers.OnceEventObserver

import regions.BaseBottomSheetFragment
import app.region.CityAdapter

import scope.Scope

import app.cardutils.SdkUtils

import viewbinder.ViewBinder

@StabilityInferred(parameters = 0)
class RegionSelectorBottomSheetFragment : BaseBottomSheetFragment() {

    companion object {
        val TAG: String = RegionSelectorBottomSheetFragment::class.java.name
    }

    /**
     * Nullable so onDestroyView can drop the views; it holds a value only between onCreateView and
     * onDestroyView.
     */
    var binding: AppCoordinator? = null

    val viewModel: AddEditAddressViewModel by activityViewModels()

    lateinit var adapter: CityAdapter
    var scope: Scope? = null

    /**
     * Children are checked in the order imageClose, recycleView, textEmirate, textErrorMessage,
     * viewCustomAddressSearch; the first missing one is named in the NullPointerException.
     */
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        val view = inflater.inflate(R.layout.bottom_sheet_region_selector, group, false)
        // Id of the required child view looked up last, reported if it is missing
        var id = R.id.imageClose
        val imageClose = ViewBinder.findChildView(R.id.imageClose, view) as AppCompatImageButton?
        if (imageClose != null) {
            id = R.id.recycleView
            val recycleView = ViewBinder.findChildView(R.id.recycleView, view) as RecyclerView?
            if (recycleView != null) {
                id = R.id.textEmirate
                val textEmirate = ViewBinder.findChildView(R.id.textEmirate, view) as MaterialTextView?
                if (textEmirate != null) {
                    id = R.id.textErrorMessage
                    val textErrorMessage = ViewBinder.findChildView(R.id.textErrorMessage, view) as MaterialTextView?
                    if (textErrorMessage != null) {
                        id = R.id.viewCustomAddressSearch
                        val viewCustomAddressSearch =
                            ViewBinder.findChildView(R.id.viewCustomAddressSearch, view) as CustomAddressSearchView?
                        if (viewCustomAddressSearch != null) {
                            val newBinding = AppCoordinator(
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
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Non-null here because onCreateView either set it or threw.
        val h = binding!!
        // Picking a region does not close the sheet. It stores the region and requests areas, and
        // the sheet closes on the event observed below or on the close button.
        adapter = CityAdapter { item ->
            viewModel.selectedRegion = item
            viewModel.getAreas()
        }

        val recycleView = h.recycleView as RecyclerView
        // Tells RecyclerView that its own size does not change with its items, so it can skip
        // relayout when they change.
        recycleView.setHasFixedSize(true)
        recycleView.adapter = adapter
        val searchView = h.viewCustomAddressSearch as CustomAddressSearchView
        searchView.updateClearIcon()
        searchView.onSearchTextChanged = {
            searchView.updateClearIcon()
            adapter.filter?.filter(it)
        }
        searchView.onCancelClick = {
            searchView.updateClearIcon()
        }

        (h.imageClose as AppCompatImageButton).setOnClickListener { dismiss() }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed and binding
        // is null.
        viewModel.regions.observe(viewLifecycleOwner) { regions ->
            adapter.setItems(regions)
        }

        viewModel.event.observe(viewLifecycleOwner, OnceEventObserver {
            // Dismisses even after state has been saved, where dismiss() would throw; the
            // dismissal is then not kept in saved state.
            dismissAllowingStateLoss()
        })

        SdkUtils.setupBottomSheet(this, view)
    }
}
