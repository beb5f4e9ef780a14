package app.giftmessage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListHolder
import app.home.revamp.ViewClickHandler
import com.google.android.material.textview.MaterialTextView
import com.garnelia.levelshoes.ui.orderreview.OrderReviewViewModel
import com.levelshoes.R
import androidx.viewbinding.ViewBindings

class PackagingOptionsBottomSheet : InjectableFragment() {


    /**
     * The binding is set only between onCreateView and onDestroyView, so it is non-null only while
     * the view exists.
     */
    private var binding: ListHolder? = null
    var onPackagingSelected: ((String) -> Unit)? = null
    private val viewModel: OrderReviewViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.bottom_sheet_packaging_options, container, false)
        var missingId = R.id.buttonClose
        val buttonClose = ViewBindings.findChildViewById(view, R.id.buttonClose) as AppCompatImageButton?
        if (buttonClose != null) {
            missingId = R.id.recycleView
            val list = ViewBindings.findChildViewById(view, R.id.recycleView) as RecyclerView?
            if (list != null) {
                missingId = R.id.textDeliveryAddress
                // textDeliveryAddress must be present but is not kept in the binding.
                if (ViewBindings.findChildViewById(view, R.id.textDeliveryAddress) as MaterialTextView? != null) {
                    val root = view as ConstraintLayout
                    binding = ListHolder(root, buttonClose, list, 0)
                    return root
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments, no adapter is set and the list stays empty.
        arguments?.let { bundle ->
            val id = "${bundle.getString("ARG_SELECTED_PACKAGING_ID")}"
            // With no review data the options list is empty, so the sheet shows no rows.
            val options = viewModel.orderReview.value?.data
                ?.packagingOptions ?: listOf()

            val adapter = PackagingOptionsAdapter(id, options) {
                onPackagingSelected?.invoke(it.id)
            }
            binding!!.list.adapter = adapter
        }
        binding!!.button.setOnClickListener(ViewClickHandler(this, 6))
    }


    companion object {
        val TAG: String = PackagingOptionsBottomSheet::class.java.name
    }
}
