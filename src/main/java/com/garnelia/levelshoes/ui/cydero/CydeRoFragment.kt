/*
 * Shows the e-gift card form and connects its views to CydeRoViewModel. Once the binding exists,
 * onViewCreated gives the back, add-to-bag and retry buttons CydeRoClickListener objects with the
 * codes 2, 0 and 1. It also sends status updates to CydeRoStateHandler and event values to
 * CartActionCoroutine. The remaining public and companion members expose field validation, the
 * loader, the error view, the button state and switching to the bag tab to those collaborators,
 * all through binding, so they work only after onCreateView has run.
 */
package com.garnelia.levelshoes.ui.cydero

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.garnelia.levelshoes.data.models.cydero.CydeRoResponse
import com.garnelia.levelshoes.ui.cydero.views.GiftCardEditTextView

import dagger.hilt.android.AndroidEntryPoint

import app.databinding.FragmentEGiftCardBinding

import app.wrappers.OnceEventObserver

import app.cydero.CydeRoClickListener
import app.cydero.CydeRoFragmentBase
import app.cydero.CydeRoStateHandler
import app.cydero.ValidationRule

import androidx.lifecycle.Observer

import app.background.SnackbarHelper

import app.ui.state.CartActionCoroutine
import com.levelshoes.R
import app.network2.ApiResource

@AndroidEntryPoint
class CydeRoFragment : CydeRoFragmentBase() {


    val viewModel: CydeRoViewModel by viewModels()
    lateinit var binding: FragmentEGiftCardBinding
    lateinit var snackBarHelper: SnackbarHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentEGiftCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.imageBack.setOnClickListener(
            CydeRoClickListener(this, 2)
        )
        // Tying observers to viewLifecycleOwner stops them when the view is destroyed, and the
        // next view registers new ones without stacking duplicates.
        viewModel.status.observe(viewLifecycleOwner, Observer(CydeRoStateHandler(this)))
        binding.buttonAddToBag.setOnClickListener(
            CydeRoClickListener(
                this,
                0
            )
        )
        viewModel.event.observe(viewLifecycleOwner, OnceEventObserver<ApiResource<Any?>> { CartActionCoroutine(this, 15)(it) })
        // snackBarHelper is lateinit and assigned only here, so anything touching it before
        // onViewCreated throws.
        snackBarHelper = SnackbarHelper(requireContext(), binding.coordinatorLayout)
        binding.viewError.buttonRetry
            .setOnClickListener(
                CydeRoClickListener(
                    this,
                    1
                )
            )



    }


    /** Checks the field's text against the validations in order and reports the first failure's message. */
    fun validateField(
        view: GiftCardEditTextView,
        validations: List<CydeRoResponse.Validation>,
        isValid: Boolean,
    ): Boolean {
        // A null text is treated as empty, so only rules that reject empty input fail it.
        val rawValue = view.text ?: ""
        val observer: (String) -> Unit = { error ->
            with(view) {
                setErrorMessage(error)
                showError(true)
                isActivated = isValid
            }
        }
        // Despite the name, this is true when every rule passes, and also when the list is empty;
        // a true result leaves the view untouched.
        val isFieldInValid = validations.all { validation ->
            isFieldValid(validation, rawValue)
        }
        if (!isFieldInValid) {
            observer.invoke(
                validations.find { validation ->
                    !isFieldValid(validation, rawValue)
                }?.errorMessage ?: ""
            )
        }
        return isFieldInValid
    }

    /** Shows or hides the loader over the form. */
    internal fun setLoading(isLoading: Boolean) = setLoading(this, isLoading)

    internal fun setErrorVisible(isVisible: Boolean) {
        with(binding.viewError.root) {
            visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }


    /**
     * Empty input passes STRING_LENGTH and REGEX_EMAIL, so only REQUIRED, NUMBER_ONLY and
     * NUMBER_BETWEEN reject a blank field. Unknown rule types always pass.
     */
    fun isFieldValid(
        validation: CydeRoResponse.Validation,
        rawValue: String
    ) = when (validation.type) {
        ValidationRule.REQUIRED.value -> rawValue.isNotEmpty()

        ValidationRule.NUMBER_ONLY.value -> rawValue.isNotEmpty() &&
                rawValue.matches("^\\d+$".toRegex())

        // A missing bound is open. For example, with min 10 and max 500, "50" passes and "5"
        // fails, while "abc" and "" fail because toIntOrNull returns null.
        ValidationRule.NUMBER_BETWEEN.value -> rawValue.toIntOrNull()?.let{
            (validation.min?:Int.MIN_VALUE) <= it  && it <=(validation.max?:Int.MAX_VALUE)
        } ?: false

        ValidationRule.STRING_LENGTH.value -> rawValue.isEmpty() || rawValue.length <= (validation.max
            ?: Int.MAX_VALUE)

        ValidationRule.REGEX_EMAIL.value -> rawValue.isEmpty() || Patterns.EMAIL_ADDRESS.matcher(rawValue).matches()

        else -> true
    }

    /** Opens the shopping bag tab, where the added card now is. */
    fun openShoppingBag() {
        // Setting selectedItemId selects that tab as if it were tapped. If the activity has no
        // such view, the ?. skips the assignment.
        requireActivity().findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_navigation)
            ?.selectedItemId = R.id.nav_shopping_bag
    }

    companion object {
        /**
         * Same effect as setLoading.
         */
        fun showProgress(fragment: CydeRoFragment, isLoading: Boolean) = setLoading(fragment, isLoading)

        /** The form can be sent only while it is enabled. */
        fun setFormEnabled(fragment: CydeRoFragment, enabled: Boolean) = setButtonEnabled(fragment, enabled)

        /**
         * Disabling the button blocks the add-to-bag listener from firing.
         */
        fun setButtonEnabled(fragment: CydeRoFragment, enabled: Boolean) {
            with(fragment.binding.buttonAddToBag) {
                this.isEnabled = enabled
            }
        }

        fun setLoading(fragment: CydeRoFragment, isLoading: Boolean) {
            with(fragment.binding.progressBar) {
                setProgressVisible(isLoading)
            }
        }
    }

}
