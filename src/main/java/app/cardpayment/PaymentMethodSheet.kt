/*
 * Shows the view model's payment methods as a list in a dialog and hands the tapped one back
 * through onItemSelected. The view model is shared with the hosting activity, so the current
 * method and the payment flow come from the same state the order review screen uses. The binding
 * exists only between onCreateView and onDestroyView, and onViewCreated relies on it being set.
 */
package app.cardpayment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.garnelia.levelshoes.data.models.orderreview.PaymentMethod
import com.garnelia.levelshoes.ui.orderreview.OrderReviewViewModel
import com.levelshoes.databinding.BottomSheetPaymentMethodBinding
import dagger.hilt.android.AndroidEntryPoint
import app.payment.PaymentType

@AndroidEntryPoint
class PaymentMethodSheet : BaseHiltDialogFragment() {

    val viewModel: OrderReviewViewModel by activityViewModels()
    var onItemSelected: ((PaymentMethod) -> Unit)? = null
    private var binding: BottomSheetPaymentMethodBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BottomSheetPaymentMethodBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment keeps no reference to views that have been destroyed.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.recycleView.setHasFixedSize(true)
        val selectedMethod = viewModel.currentPaymentMethod
        // Keep only methods with a known PaymentType, ordered by that type's position
        val sortedPaymentMethods = viewModel.getPaymentMethods().mapNotNull {
            // sortedBy is stable, so methods sharing a type keep their list order: ordinals 2, 0,
            // 2 become 0, 2, 2, and the two entries of type 2 stay in their original order.
            PaymentType.fromType(it.type)?.let { type -> Pair(type.ordinal, it) }
        }.sortedBy { it.first }.map { it.second }
        binding!!.recycleView.adapter =
            PaymentMethodAdapter(selectedMethod, sortedPaymentMethods, viewModel.paymentFlow) {
                // The pick is reported, then the sheet closes.
                onItemSelected?.invoke(it)
                this.dismiss()
            }
        binding!!.buttonClose.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        val TAG = PaymentMethodSheet::class.java.name
    }
}
