/*
 * Bottom sheet for picking a size from the list already held in the activity-scoped
 * SharedSizeSelectorViewModel. newInstance puts the button action in the arguments and the
 * callback on the fragment; onViewCreated builds the size adapter, sizes the sheet by list length
 * and wires the three click targets. Sizes are read only once, when the view is created, so they
 * must be in the view model before that.
 */
package app.bag2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import app.analytics4.AppUtils
import app.bag.ShoppingBagUtils
import app.cardutils.SdkUtils
import com.garnelia.levelshoes.ui.bag.sizeselector.SharedSizeSelectorViewModel
import com.levelshoes.R
import dagger.hilt.android.AndroidEntryPoint
import com.levelshoes.databinding.BottomSheetSharedSizeSelectorBinding
import ui.model.ProductSizeState

@AndroidEntryPoint
class SizeSelectorBottomSheet : BaseHiltDialogFragment() {

    /**
     * Gets the size chosen with the update button. Set by newInstance and not kept in the
     * arguments; the bag and wishlist screens set it again on a sheet recreated by the system.
     */
    var onItemSizeUpdated: (ProductSizeState) -> Unit = {}
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    var binding: BottomSheetSharedSizeSelectorBinding? = null
    /**
     * Throws if the sheet was created without the action argument or with a name that is not a
     * SizeSelectorAction constant, so use newInstance.
     */
    private val buttonAction: SizeSelectorAction by lazy {
        // The action is stored by its enum name in the arguments
        SizeSelectorAction.valueOf(requireArguments().getString(KEY_BUTTON_ACTION)!!)
    }
    /**
     * Scoped to the activity, so the sheet shares it with the activity's other code that fills
     * sizes and uiState.
     */
    private val viewModel by activityViewModels<SharedSizeSelectorViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding =
            BottomSheetSharedSizeSelectorBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        val sizes = viewModel.sizes
        // The callback passed to the adapter enables the update button, which starts enabled only
        // if the adapter already has a selection.
        val adapter = SizeSelectorAdapter(
            viewModel.configurationRepository.getStoreLocale(),
            sizes,
            { binding.buttonUpdateSize.isEnabled = true }
        )

        binding.run {
            buttonUpdateSize.isEnabled = adapter.hasSelection
            // Long size lists get a full-height sheet
            if (sizes.size > 9) {
                ShoppingBagUtils.expandBottomSheetFull(dialog, root)
                root.layoutParams.height = MATCH_PARENT
                val padding = AppUtils.spToPx(root.context.resources.getDimension(R.dimen.spacing_8), root.context)
                root.setPadding(padding, padding, padding, padding)
                nestedScrollView.layoutParams.height = AppUtils.spToPx(root.context.resources.getDimension(R.dimen.spacing_0), root.context)
            } else {
                ShoppingBagUtils.expandBottomSheet(dialog)
                root.layoutParams.height = WRAP_CONTENT
                nestedScrollView.layoutParams.height = WRAP_CONTENT
            }
            recyclerViewSize.adapter = adapter
            // The size guide link shows only when the first size carries a non-empty apiUrl; an
            // empty list hides it.
            textSizeGuide.isVisible = !sizes.firstOrNull()?.apiUrl.isNullOrEmpty()
            // One listener class serves all three targets, told apart by the index: 0 dismiss, 1
            // size guide, 2 update.
            buttonDismiss.setOnClickListener(SizeSelectorClickListener(this@SizeSelectorBottomSheet, 0))
            // The guide reads the sizes shared through the activity's view model.
            textSizeGuide.setOnClickListener(SizeSelectorClickListener(this@SizeSelectorBottomSheet, 1))
            buttonUpdateSize.run {
                setText(getString(buttonAction.titleResId))
                setOnClickListener(SizeSelectorClickListener(this@SizeSelectorBottomSheet, 2))
            }
        }
        SdkUtils.setupBottomSheet(this, view)
    }

    companion object {

        private const val KEY_BUTTON_ACTION = "KEY_BUTTON_ACTION"

        @JvmField
        val TAG: String = SizeSelectorBottomSheet::class.java.name

        @JvmStatic
        fun newInstance(
            buttonAction: SizeSelectorAction,
            onItemSizeUpdated: (ProductSizeState) -> Unit,
        ): SizeSelectorBottomSheet {
            return SizeSelectorBottomSheet().apply {
                this.onItemSizeUpdated = onItemSizeUpdated
                arguments = bundleOf(
                    KEY_BUTTON_ACTION to buttonAction.name
                )
            }
        }
    }
}
