package com.garnelia.levelshoes.ui.orderreview.views.address.phone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.clicks.PhoneCodeAdapter
import app.clicks.PhoneCodeCallback
import app.wrappers.OnceEventObserver
import com.garnelia.levelshoes.ui.orderreview.views.address.AddEditAddressViewModel
import com.levelshoes.databinding.FragmentPhoneCodeSelectorBinding

/**
 * The dialling codes to choose the phone code of an address from; a pick goes back to the form.
 */
@StabilityInferred(parameters = 0)
class PhoneCodeSelectorFragment : Fragment() {

    /**
     * Set only in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentPhoneCodeSelectorBinding

    lateinit var adapter: PhoneCodeAdapter

    /**
     * Scoped to the activity, so the code picked here is still there for the form navigated back
     * to.
     */
    private val viewModel: AddEditAddressViewModel by activityViewModels()

    @JvmName("getViewModelFun")
    fun getViewModel(): AddEditAddressViewModel = viewModel

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        binding = FragmentPhoneCodeSelectorBinding.inflate(inflater, group, false)
        return binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        binding.recycleView.setHasFixedSize(true)

        // The pick is stored before navigating up, so the previous screen finds it already set.
        adapter = PhoneCodeAdapter(PhoneCodeCallback(this, 0))
        binding.recycleView.adapter = adapter
        binding.imageBack.setOnClickListener { findNavController().navigateUp() }

        val searchView = binding.viewCustomAddressSearch
        searchView.updateClearIcon()
        searchView.onSearchTextChanged = {
            searchView.updateClearIcon()
            viewModel.searchPhoneCodes(searchView.searchText)
        }
        searchView.onCancelClick = {
            searchView.updateClearIcon()
            findNavController().navigateUp()
        }

        // Tied to the view lifecycle so a recreated view does not add a second observer.
        viewModel.phoneCodes.observe(viewLifecycleOwner, Observer { PhoneCodeCallback(this, 1).invoke(it) })
        viewModel.filteredPhoneCodes.observe(viewLifecycleOwner, OnceEventObserver { PhoneCodeCallback(this, 2).invoke(it) })
    }
}
