package com.garnelia.levelshoes.ui.orderreview.views.address.phone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import bindings.ConfirmButtonBinding

import com.google.android.material.textview.MaterialTextView
import com.garnelia.levelshoes.ui.common.views.CustomAddressSearchView
import com.garnelia.levelshoes.ui.orderreview.views.address.AddEditAddressViewModel
import com.levelshoes.R

import app.wrappers.OnceEventObserver

import app.clicks.PhoneCodeAdapter

import androidx.viewbinding.ViewBindings

@StabilityInferred(parameters = 0)
class PhoneCodeSelectorFragment : Fragment() {

    /**
     * Set only in onCreateView and never cleared; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ConfirmButtonBinding

    lateinit var adapter: PhoneCodeAdapter

    /**
     * Scoped to the activity, so selectedPhoneCode written here is still there for the screen
     * navigated back to.
     */
    val viewModel: AddEditAddressViewModel by activityViewModels()

    /**
     * Required children are checked in this order; the first one missing ends the chain and its
     * resource name goes into the NullPointerException. For example, a layout lacking
     * textErrorMessage reports that id.
     */
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_phone_code_selector, group, false)
        // Id of the required child view looked up last, reported if it is missing
        var id = R.id.recycleView
        val recycleView = ViewBindings.findChildViewById<View>(view, R.id.recycleView) as RecyclerView?
        if (recycleView != null) {
            id = R.id.textErrorMessage
            val textErrorMessage = ViewBindings.findChildViewById<View>(view, R.id.textErrorMessage) as MaterialTextView?
            if (textErrorMessage != null) {
                id = R.id.viewCustomAddressSearch
                val viewCustomAddressSearch =
                    ViewBindings.findChildViewById<View>(view, R.id.viewCustomAddressSearch) as CustomAddressSearchView?
                if (viewCustomAddressSearch != null) {
                    val newBinding = ConfirmButtonBinding(
                        view as ConstraintLayout, recycleView, textErrorMessage, viewCustomAddressSearch, 18
                    )
                    binding = newBinding
                    return newBinding.root
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val h = binding
        (h.recycleView as RecyclerView).setHasFixedSize(true)

        // The pick is stored before navigating up, so the previous screen finds it already set.
        adapter = PhoneCodeAdapter { item ->
            viewModel.selectedPhoneCode = item
            findNavController().navigateUp()
        }

        (h.recycleView as RecyclerView).adapter = adapter

        val searchView = h.viewCustomAddressSearch as CustomAddressSearchView
        searchView.updateClearIcon()
        // If the adapter has no filter, typing only refreshes the clear icon.
        searchView.onSearchTextChanged = {
            searchView.updateClearIcon()
            adapter.filter?.filter(it)
        }
        searchView.onCancelClick = {
            searchView.updateClearIcon()
        }

        // Tied to the view lifecycle so a recreated view does not add a second observer.
        viewModel.phoneCodes.observe(viewLifecycleOwner) { phoneCodes ->
            adapter.setItems(phoneCodes)
        }

        viewModel.options.observe(viewLifecycleOwner, OnceEventObserver {
            findNavController().navigateUp()
        })
    }
}
