package app.cardpayment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.garnelia.levelshoes.data.models.orderreview.PaymentMethod
import com.garnelia.levelshoes.ui.orderreview.OrderReviewViewModel
import com.levelshoes.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ListHolder
import app.payment.PaymentType

@AndroidEntryPoint
class PaymentMethodSheet : BaseHiltDialogFragment() {

    val viewModel: OrderReviewViewModel by activityViewModels()
    var onItemSelected: ((PaymentMethod) -> Unit)? = null
    private var binding: ListHolder? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.bottom_sheet_payment_method, container, false)
        // missingId is set before each lookup, so the exception names the first required view that
        // is absent from the layout.
        var missingId = R.id.buttonClose
        val button_close = view.findViewById<AppCompatImageButton>(R.id.buttonClose)
        if (button_close != null) {
            missingId = R.id.recycleView
            val pm_recycleView = view.findViewById<RecyclerView>(R.id.recycleView)
            if (pm_recycleView != null) {
                missingId = R.id.textPaymentMethod
                val text_payment_method = view.findViewById<MaterialTextView>(R.id.textPaymentMethod)
                if (text_payment_method != null) {
                    // Assumes the layout root is a ConstraintLayout; any other root throws
                    // ClassCastException here.
                    val constraintLayout = view as ConstraintLayout
                    binding = ListHolder(constraintLayout, button_close, pm_recycleView, 1)
                    return constraintLayout
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drop the binding with the view so the hierarchy is not retained; binding is only
        // non-null between onCreateView and onDestroyView.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding!! relies on onCreateView having returned normally, since it throws otherwise.
        binding!!.list.setHasFixedSize(true)
        val selectedMethod = viewModel.selectedPaymentMethod
        // Keep only methods with a known PaymentType, ordered by that type's position
        val sortedPaymentMethods = viewModel.paymentMethods.mapNotNull {
            // sortedBy is stable, so methods sharing a PaymentType keep their order from
            // viewModel.paymentMethods.
            PaymentType.fromType(it.type)?.let { type -> Pair(type.ordinal, it) }
        }.sortedBy { it.first }.map { it.second }
        val analytics = viewModel.analytics
        binding!!.list.adapter =
            PaymentMethodAdapter(selectedMethod, sortedPaymentMethods, analytics) {
                this.dismiss()
            }
        binding!!.button.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        val TAG = PaymentMethodSheet::class.java.name
    }
}
