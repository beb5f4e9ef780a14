package com.garnelia.levelshoes.ui.orderreview.views.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import addressedit.AddEditAddressFragmentBase
import addressedit.AddressAction
import addressedit.AddressFormLoader
import addressedit.AddressSectionAdapter
import com.garnelia.levelshoes.ui.orderreview.OrderReviewViewModel
import com.levelshoes.databinding.FragmentAddEditAddressBinding
import app.background.SnackbarHelper
import app.analytics4.AppUtils
import app.wrappers.OnceEventObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Edits one address; both view models are activity-scoped, so their state outlives this fragment.
 */
class AddEditAddressFragment : AddEditAddressFragmentBase() {

    var items: List<Any>? = null

    val orderReviewViewModel: OrderReviewViewModel by activityViewModels()

    val addressViewModel: AddEditAddressViewModel by activityViewModels()

    val addressAction: AddressAction by retrieveArgument(this)

    /**
     * Flattens nested maps: only leaf entries reach setFieldValue, keyed by their innermost key,
     * with values stringified.
     */
    fun collectEntries(address: List<Any>, params: Map<String, Any>) {
        params.entries.forEach { (key, value) ->
            when (value) {
                is Map<*, *> -> (value as? Map<String, Any>)?.let { collectEntries(address, it) }
                else -> orderReviewViewModel.setFieldValue(address, key, value.toString())
            }
        }
    }

    lateinit var binding: FragmentAddEditAddressBinding

    var sectionAdapter: AddressSectionAdapter? = null

    var snackbar: SnackbarHelper? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddEditAddressBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        AppUtils.hideKeyboard(binding.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imageClose.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        // Activity-scoped state survives view recreation, so the form loads only once until
        // onDestroy clears the flag.
        if(!addressViewModel.loaded) {
            val model = addressViewModel
            // Runs in the view model's scope, so loading continues even if the view is torn down
            // meanwhile.
            model.viewModelScope.launch(Dispatchers.IO, block = AddressFormLoader(model, addressAction))
        }
        addressViewModel.loading.observe(
            viewLifecycleOwner, this::setLoading
        )

        addressViewModel.error.observe(
            viewLifecycleOwner, OnceEventObserver(this::showSnackbar)
        )

        binding.buttonSave.setOnClickListener { addressViewModel.update(addressAction) }

        snackbar = SnackbarHelper(requireContext(), binding.coordinatorLayout)

        addressViewModel.fields.observe(viewLifecycleOwner, this::initView)
    }

    /**
     * Resets the shared state so the next open of this screen reloads a blank form.
     */
    override fun onDestroy() {
        super.onDestroy()
        addressViewModel.fieldsMutable.value = hashMapOf()
        addressViewModel.loaded = false
    }

    private fun setLoading(loading: Boolean) {
        with(binding) {
            if (loading) {
                viewLoading.visibility = View.VISIBLE
                // A clickable overlay swallows touches, and save is disabled, so no second update
                // starts mid-load.
                viewLoading.isClickable = true
                setProgressVisible(true)
                buttonSave.isEnabled = false
            } else {
                viewLoading.visibility = View.GONE
                viewLoading.isClickable = false
                setProgressVisible(false)
                buttonSave.isEnabled = true
            }
        }
    }

    private fun setProgressVisible(visible: Boolean) {
        binding.progressBar.visibility = if(visible) View.VISIBLE else View.GONE
    }


}
