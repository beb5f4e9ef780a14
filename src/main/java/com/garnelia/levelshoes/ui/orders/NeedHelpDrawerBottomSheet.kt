/*
 * Bottom sheet offering help options for orders that opens fully expanded, takes its texts from
 * localized strings chosen by the store's country code, and wires its buttons to click listeners.
 * onCreateDialog configures the dialog and onCreateView inflates the layout through data binding.
 * onViewCreated then reads that binding, so it relies on onCreateView having run first.
 */
package com.garnelia.levelshoes.ui.orders

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garnelia.levelshoes.ui.MainViewModel
import com.levelshoes.R

import ec.BottomSheetNeedHelpDrawerBinding

import ge.HelpClickListener

import md.ActionClickListener

import mf.LocalizationKeys

import te.BaseBottomSheetDialogFragment
import te.DrawerClickListener

class NeedHelpDrawerBottomSheet : BaseBottomSheetDialogFragment() {
    /**
     * Shared with the host activity, so the country and the localized strings come from the same
     * instance the activity uses.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()

    /**
     * Set in onCreateView; being lateinit, it throws if read before that.
     */
    private lateinit var binding: BottomSheetNeedHelpDrawerBinding


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Opens the sheet at full height instead of the collapsed peek state.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.dismissWithAnimation = true
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            com.levelshoes.R.layout.bottom_sheet_need_help_drawer,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Contact texts depend on the selected store's country
        when (mainViewModel.country?.storeCode?.uppercase()) {
            "SA" -> {
                // The store code is upper-cased first, so "sa" also matches. A null country or
                // store code, or any other code, skips both branches and leaves the texts as
                // inflated.
                binding.contactText.text = mainViewModel.localizedString(requireContext(), LocalizationKeys.saContact)
                binding.helpCentreText.text = mainViewModel.localizedString(requireContext(), LocalizationKeys.saHelpCentre)
                binding.footerText.text = mainViewModel.localizedString(requireContext(), LocalizationKeys.saFooter)
            }
            "AE" -> {
                binding.contactText.text = mainViewModel.localizedString(requireContext(), LocalizationKeys.aeContact)
                binding.helpCentreText.text = mainViewModel.localizedString(requireContext(), LocalizationKeys.aeHelpCentre)
                binding.labelText.text = mainViewModel.localizedString(requireContext(), LocalizationKeys.aeLabel)
                // Both label views get the same aeLabel string; the SA branch sets neither label.
                binding.secondLabelText.text = mainViewModel.localizedString(requireContext(), LocalizationKeys.aeLabel)
                binding.footerText.text = mainViewModel.localizedString(requireContext(), LocalizationKeys.aeFooter)
            }
        }

        // Each listener receives this fragment plus a number; what the numbers select is decided
        // inside those listener classes.
        binding.chatButton.setOnClickListener(HelpClickListener(4, this))
        binding.customerCareButton.setOnClickListener(ActionClickListener(15, this))
        binding.helpCentreText.setOnClickListener(DrawerClickListener(this, 1))
        binding.complaintButton.setOnClickListener(DrawerClickListener(this, 0))
    }
}
