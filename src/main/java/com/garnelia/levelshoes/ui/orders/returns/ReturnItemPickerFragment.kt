/*
 * Lets the user pick order lines for a return, give each picked line a return reason, and then
 * schedule a pick-up. onViewCreated reads the order id, asks the view model to load the order,
 * builds the product adapter with the selectedProducts list, and observes the view model's live
 * data. Reasons are chosen in a bottom sheet: showReasonPicker fills it from `reasons`, and the
 * chosen reason goes to pickReason, which writes it onto the adapter's selected detail.
 * updateButtons runs after each of these steps and enables pick-up only when every selected line
 * has a reason. One BottomSheetDialog is reused for every picker.
 */
package com.garnelia.levelshoes.ui.orders.returns

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import app.databinding.BottomSheetReturnReasonsBinding
import app.home.revamp.ViewClickHandler
import app.databinding.FragmentReturnItemPickerBinding
import dagger.hilt.android.AndroidEntryPoint
import app.returns.picker.ReturnProductAdapter
import app.returns.picker.ReturnReasonsAdapter
import product.selection.SelectedProductDetails
import app.analytics4.StringKeys

@AndroidEntryPoint
class ReturnItemPickerFragment : Fragment() {

    lateinit var binding: FragmentReturnItemPickerBinding
    val viewModel: ReturnItemPickerViewModel by viewModels()
    lateinit var adapter: ReturnProductAdapter
    private lateinit var bottomSheetDialog: BottomSheetDialog
    /**
     * Passed to every reason sheet; it stays an empty list until something assigns it, so a sheet
     * opened before then has no reasons to offer.
     */
    var reasons: List<com.garnelia.levelshoes.data.models.orders.ReturnReasons> = emptyList()
    /**
     * Created once per fragment instance, not per view, and handed to the adapter in
     * onViewCreated.
     */
    private val selectedProducts = ArrayList<SelectedProductDetails>()

    /** The screen has no generated Hilt base; the activity's Hilt factory makes its view model. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReturnItemPickerBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any emission, success or failure alike, hides the progress bar.
        viewModel.scheduleLiveData.observe(viewLifecycleOwner) {
            binding.progressBar.visibility = View.GONE
        }

        // The "order_id" argument is required: a missing bundle makes requireArguments throw, and
        // a missing key makes the !! throw.
        val orderId = requireArguments().getString("order_id")!!
        viewModel.loadOrderDetails(orderId)
        binding.toolbar.setOnRightIconClick {
            findNavController().popBackStack()
        }
        // Goes through the back-pressed dispatcher, so registered back callbacks run first; the
        // right icon pops the nav stack directly.
        binding.toolbar.setOnLeftIconClick {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        binding.buttonSchedulePickUp.apply {
            text =
                viewModel.stringsRepository.getLocalizedString(requireContext(), StringKeys.schedulePickUp)
        }
        // Made once per view; each showReasonPicker call replaces its content view.
        bottomSheetDialog = BottomSheetDialog(requireContext())
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
        }
        // The first callback refreshes the button when the selection changes; the second opens the
        // reason sheet for the line at that adapter position.
        adapter = ReturnProductAdapter(
            viewModel.configurationRepository.getCurrency(),
            viewModel.configurationRepository.appCache.getLanguage(),
            { updateButtons() },
            { position, details -> showReasonPicker(position, details) }
        )
        adapter.setSelectedProducts(selectedProducts)
        binding.recyclerView.adapter = adapter
        viewModel.returnableLines.observe(viewLifecycleOwner, app.muse.FunctionObserver(app.returns.picker.ReturnPickerCallback(this, 1), 1))
        // The reasons and the progress follow the return methods.
        viewModel.returnMethods.observe(viewLifecycleOwner, app.muse.FunctionObserver(app.returns.picker.ReturnPickerCallback(this, 0), 1))
        // A second observer on the same live data, so the button state is rechecked on every
        // return-methods emission.
        viewModel.returnMethods.observe(viewLifecycleOwner) {
            updateButtons()
        }
        binding.buttonSchedulePickUp.setOnClickListener(ViewClickHandler(this, 13))
        // Sets the starting state: with nothing selected yet, the button is disabled and shows the
        // select-and-schedule text.
        updateButtons()
    }

    /** A picked return line asks for its return reason. */
    fun onItemPicked(position: Int, details: SelectedProductDetails?) = showReasonPicker(position, details)

    /**
     * A return line was checked or unchecked: a checked line asks for its return reason, and the
     * button follows the selection.
     */
    fun handleReturnLineSelection(position: Int, isQtyOne: Boolean, model: SelectedProductDetails?) {
        // The sheet opens only when isQtyOne is true; in every case the button is refreshed.
        if (isQtyOne) {
            showReasonPicker(position, model)
        }
        updateButtons()
    }

    /**
     * Example: with two selected details where the second has an empty reason, indexOfFirst
     * returns 1, so the button is disabled; once both have reasons it returns -1 and the button is
     * enabled.
     */
    private fun updateButtons() {
        if (adapter.selectedDetails.isNotEmpty()) {
            // Enabled only while no selected product is missing a return reason
            val index = adapter.selectedDetails.indexOfFirst { it.reason.isEmpty() }
            binding.buttonSchedulePickUp.isEnabled = !(index > -1)
            binding.buttonSchedulePickUp.text =
                viewModel.getLocalizedString(requireContext(), StringKeys.schedulePickUp)
        } else {
            binding.buttonSchedulePickUp.isEnabled = false
            binding.buttonSchedulePickUp.text = viewModel.getLocalizedString(
                requireContext(),
                StringKeys.selectAndSchedulePickUp
            )
        }
    }

    private fun showReasonPicker(position: Int, details: SelectedProductDetails?) {
        // A new binding and reasons adapter are built on each call; only the dialog is shared.
        val sheetBinding = BottomSheetReturnReasonsBinding.inflate(LayoutInflater.from(context))
        sheetBinding.textReasonForReturn.text =
            viewModel.stringsRepository.getLocalizedString(requireContext(), StringKeys.reasonForReturningTheItem)
        sheetBinding.recycleViewReasons.layoutManager = LinearLayoutManager(requireContext())
        val adapterSheet = ReturnReasonsAdapter(
            position,
            reasons,
            details?.reasonPosition ?: -1
        ) { reasonPosition, linePosition, text, identifier ->
            pickReason(linePosition, reasonPosition, text, identifier)
            // pickReason runs before the dismiss and updateButtons, so the button check already
            // sees the new reason.
            bottomSheetDialog.dismiss()
            updateButtons()
        }
        sheetBinding.recycleViewReasons.adapter = adapterSheet
        bottomSheetDialog.setCancelable(true)
        bottomSheetDialog.setContentView(sheetBinding.root)
        bottomSheetDialog.show()
    }

    /** Selects the line at [position] for the return with the reason chosen for it. */
    private fun pickReason(position: Int, reasonPosition: Int, text: String, identifier: String) {
        // Throws if position is outside adapter.lines.
        val line = adapter.lines[position]
        // Reuses the selected detail with this line's detailId; if there is none, it adds a new
        // one with quantity 1. In that case the price becomes null when it isn't numeric, and the
        // product id becomes "" when it is null.
        val details = adapter.findDetail(line.detailId) ?: SelectedProductDetails(
            text, line.detailId.orEmpty(), line.price.toDoubleOrNull(), line.imageUrl, 1, identifier,
            line.productId?.toString().orEmpty(), reasonPosition
        ).also { adapter.selectedDetails.add(it) }
        // These assignments update a detail that was already selected; for a newly created one
        // they set the same values again.
        details.reason = text
        details.reasonIdentifier = identifier
        details.reasonPosition = reasonPosition
        // Redraws only this row so it shows the new reason.
        adapter.notifyItemChanged(position)
    }

    companion object

}
