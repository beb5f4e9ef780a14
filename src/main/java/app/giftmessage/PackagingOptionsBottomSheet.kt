/*
 * Shows the packaging options held by the activity-scoped OrderReviewViewModel in a list and lets
 * the user pick one. The preselected id travels in the arguments bundle, which the
 * packagingOptionsResponse setter writes. That setter must therefore run before the view is
 * created. A tap reports the id to onPackagingSelected and the whole option to
 * onPackageOptionListener, then dismisses.
 */
package app.giftmessage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.garnelia.levelshoes.ui.orderreview.OrderReviewViewModel
import com.garnelia.levelshoes.data.models.orderreview.packagingoption.PackagingOptionResponse
import com.levelshoes.databinding.BottomSheetPackagingOptionsBinding

class PackagingOptionsBottomSheet : InjectableFragment() {


    /**
     * Set only between onCreateView and onDestroyView; the later !! uses rely on that window.
     */
    private var binding: BottomSheetPackagingOptionsBinding? = null
    var onPackagingSelected: ((String) -> Unit)? = null

    /** The option shown as selected; setting it passes its id as the sheet's argument. */
    var packagingOptionsResponse: PackagingOptionResponse? = null
        set(value) {
            field = value
            // Replaces the whole arguments bundle each time. A null value stores a null id.
            arguments = Bundle().apply { putString(ARG_SELECTED_PACKAGING_ID, value?.id) }
        }

    /** Gets the whole option picked, where onPackagingSelected gets its id. */
    var onPackageOptionListener: ((PackagingOptionResponse) -> Unit)? = null
    private val viewModel: OrderReviewViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = BottomSheetPackagingOptionsBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments, no adapter is attached and the list stays empty, though the close
        // button still works.
        arguments?.let { bundle ->
            val id = "${bundle.getString(ARG_SELECTED_PACKAGING_ID)}"
            // Falls back to an empty list when the review data has not loaded.
            val options = viewModel.orderReview.value?.data
                ?.packagingOptions ?: listOf()

            val adapter = PackagingOptionsAdapter(id, options) {
                onPackagingSelected?.invoke(it.id)
                onPackageOptionListener?.invoke(it)
                // Allowing state loss lets the sheet close even after its state has been saved.
                dismissAllowingStateLoss()
            }
            binding!!.recycleView.adapter = adapter
        }
        binding!!.buttonClose.setOnClickListener { dismissAllowingStateLoss() }
    }


    companion object {
        const val ARG_SELECTED_PACKAGING_ID = "ARG_SELECTED_PACKAGING_ID"
        val TAG: String = PackagingOptionsBottomSheet::class.java.name
    }
}
