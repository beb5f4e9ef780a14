/*
 * Shows the checkout form for one address and passes its events to the activity-scoped
 * AddEditAddressViewModel. The view model loads the form only once, and the fragment observes
 * three things from it: the form, the values picked so far and the save result. Helper objects
 * take the fragment itself and read its binding and sections. When the fragment is finally
 * destroyed, it resets the view model so the next form starts empty. collectEntries copies a
 * nested map of values into the form's fields, and setLoading locks the form while a save runs.
 */
package com.garnelia.levelshoes.ui.orderreview.views.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import addressedit.AddEditAddressCallbacks
import addressedit.AddEditAddressClickListener
import addressedit.AddEditAddressFragmentBase
import addressedit.AddEditAddressStateObserver
import addressedit.AddressAction
import addressedit.AddressSectionAdapter
import com.garnelia.levelshoes.data.models.orderreview.address.Field
import com.garnelia.levelshoes.data.models.orderreview.address.Section
import com.garnelia.levelshoes.ui.orderreview.OrderReviewFragment
import com.garnelia.levelshoes.ui.orderreview.OrderReviewViewModel
import com.google.android.material.snackbar.Snackbar
import com.levelshoes.databinding.FragmentAddEditAddressBinding
import app.analytics4.AppUtils
import app.wrappers.OnceEventObserver

/**
 * The form of one address of the checkout: the delivery or billing address, or the contact who
 * collects the order. Both view models are activity-scoped, so their state outlives this fragment.
 */
class AddEditAddressFragment : AddEditAddressFragmentBase() {

    val orderReviewViewModel: OrderReviewViewModel by activityViewModels()

    val addEditAddressViewModel: AddEditAddressViewModel by activityViewModels()

    /**
     * The form asked for, named by the ARG_ADDRESS_FORM_CONTEXT_ID argument; a new delivery
     * address without one.
     */
    val addressAction: AddressAction by lazy {
        // An unknown or misspelt name also gives SET_DELIVERY_ADDRESS, because firstOrNull returns
        // null and the elvis takes over.
        arguments?.getString(OrderReviewFragment.ARG_ADDRESS_FORM_CONTEXT_ID)
            ?.let { name -> AddressAction.values().firstOrNull { it.name == name } }
            ?: AddressAction.SET_DELIVERY_ADDRESS
    }

    lateinit var binding: FragmentAddEditAddressBinding

    /**
     * The sections of the form shown, set once the form has loaded.
     */
    lateinit var sections: List<Section>

    lateinit var addEditAddressAdapter: AddressSectionAdapter

    /**
     * Checks initialisation first, so callers can avoid the exception that reading an unset
     * lateinit throws.
     */
    fun hasSections(): Boolean = ::sections.isInitialized

    /**
     * Flattens nested maps by recursing with the same fields list. Inner keys are passed as they
     * are, without the enclosing key: {"a": {"b": 2.0}} sets field "b" to "2".
     */
    fun collectEntries(fields: List<Field>, params: Map<String, Any>) {
        params.entries.forEach { (key, value) ->
            when (value) {
                is Map<*, *> -> @Suppress("UNCHECKED_CAST") (value as? Map<String, Any>)?.let { collectEntries(fields, it) }
                // Numbers read from JSON come as doubles; whole ones are written without ".0".
                is Double -> OrderReviewViewModel.setFieldValue(fields, key, if (value % 1.0 == 0.0) value.toLong().toString() else value.toString())
                else -> OrderReviewViewModel.setFieldValue(fields, key, value.toString())
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentAddEditAddressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from a picker screen.
        AppUtils.hideKeyboard(binding.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imageClose.setOnClickListener(AddEditAddressClickListener(this, 1))
        binding.submitButton.setOnClickListener(AddEditAddressClickListener(this, 0))
        // The view model outlives this view, so a recreated view skips the reload and keeps the
        // entries already made.
        if (!addEditAddressViewModel.loaded) {
            addEditAddressViewModel.load(addressAction)
        }
        // Observers are tied to viewLifecycleOwner, so a recreated view does not stack a second
        // set of observers on the same LiveData.
        addEditAddressViewModel.form.observe(viewLifecycleOwner, Observer { AddEditAddressStateObserver(this).invoke(it) })
        addEditAddressViewModel.selectedValues.observe(viewLifecycleOwner, Observer { AddEditAddressCallbacks(this, 0).invoke(it) })
        addEditAddressViewModel.save.observe(viewLifecycleOwner, OnceEventObserver { AddEditAddressCallbacks(this, 1).invoke(it) })
    }

    override fun onDestroy() {
        super.onDestroy()
        // A null activity counts as not changing configuration, so the state is cleared. A
        // rotation keeps the picks.
        if (activity?.isChangingConfigurations != true) {
            addEditAddressViewModel.fieldsMutable.value = hashMapOf()
            addEditAddressViewModel.loaded = false
        }
    }

    fun showSnackBar(message: String) {
        // binding can still be set after the view is gone, so the check is on view and not on
        // binding.
        if (view == null) return
        Snackbar.make(binding.coordinatorLayout, message, Snackbar.LENGTH_LONG).show()
    }

    fun setProgressVisible(visible: Boolean) {
        binding.progressBar.setProgressVisible(visible)
    }

    companion object {
        /**
         * While saving, a clickable overlay swallows touches and save is disabled, so no second
         * save starts.
         */
        @JvmStatic
        fun setLoading(fragment: AddEditAddressFragment, loading: Boolean) {
            // Same guard as showSnackBar, because the save result may arrive after the view is
            // destroyed.
            if (fragment.view == null) return
            with(fragment.binding) {
                viewLoading.visibility = if (loading) View.VISIBLE else View.GONE
                viewLoading.isClickable = loading
                submitButton.isEnabled = !loading
            }
            fragment.setProgressVisible(loading)
        }
    }
}
