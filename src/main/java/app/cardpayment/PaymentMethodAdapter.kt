/*
 * RecyclerView adapter that lists payment methods as radio-button rows. The init block turns the
 * preselected method into its list index by id, and onBindViewHolder checks the row at that index.
 * A non-null cardUiState replaces the label and icon of credit-card type rows with the stored
 * card. Clicks go only to onCardSelected. selectedIndex is set only in init, so a changed
 * selection shows only through a new adapter.
 */
package app.cardpayment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import app.payment.PaymentType
import com.garnelia.levelshoes.data.models.orderreview.PaymentMethod
import com.levelshoes.R
import com.levelshoes.databinding.ItemPaymentMethodTypeBinding

class PaymentMethodAdapter(
    paymentMethod: PaymentMethod?,
    private val items: List<PaymentMethod>,
    private val cardUiState: CreditCardUiState?,
    val onCardSelected: (PaymentMethod) -> Unit,
) : RecyclerView.Adapter<PaymentHolder>() {

    /**
     * NO_POSITION (-1) means no row is checked. It stays so when paymentMethod is null or its id
     * is not in items.
     */
    private var selectedIndex = RecyclerView.NO_POSITION

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentHolder {
        val itemBinding = ItemPaymentMethodTypeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )

        return PaymentHolder(this, itemBinding)
    }

    override fun onBindViewHolder(holder: PaymentHolder, position: Int) {
        with(holder) {
            val item = items[bindingAdapterPosition]
            val isCreditCardType = PaymentType.isCreditCardType(item.type)

            with(dependencies) {
                // A stored card is shown by the last four digits of its number
                if (isCreditCardType && cardUiState != null)
                    // For example, a stored number "4111 1111 1111 1234" is shown as
                    // "xxxx...1234".
                    textPaymentMethod.text = "xxxx..." + cardUiState.cardNumber.takeLast(4)
                else
                    textPaymentMethod.text = item.name

                // Visibility is set in both branches because holders are recycled, and a row
                // without a note must hide a previous row's text.
                if (item.note != null) {
                    textInstalment.visibility = View.VISIBLE
                    textInstalment.text = item.note
                } else {
                    textInstalment.visibility = View.GONE
                }

                val image = if (isCreditCardType && cardUiState != null)
                    cardUiState.icon
                else
                    item.icon

                // Glide loads the image's url resized to the image's own width and height.
                image?.let { img ->
                    Glide.with(imagePayment.context)
                        .load(img.url ?: "")
                        .override(img.width, img.height)
                        .into(imagePayment)
                }

                if (bindingAdapterPosition == selectedIndex) {
                    radioButton.isChecked = true
                    textPaymentMethod.setTextAppearance(R.style.RegularPrice)
                } else if (isCreditCardType && cardUiState == null) {
                    radioButton.isChecked = false
                    textPaymentMethod.setTextAppearance(R.style.RegularPrice)
                } else {
                    radioButton.isChecked = false
                    textPaymentMethod.setTextAppearance(R.style.OrderReviewTextRegularStyle)
                }

                // A credit-card row with no stored card gets its own radio drawable; all other
                // rows use the address selector.
                if (isCreditCardType && cardUiState == null)
                    radioButton.setButtonDrawable(R.drawable.selector_credit_card_radio_button)
                else
                    radioButton.setButtonDrawable(R.drawable.selector_address_radio_button)

                // The binding's view is hidden only on the last row. For example, with three items
                // it is hidden at position 2. INVISIBLE keeps its space in the layout.
                if (bindingAdapterPosition == items.size - 1) view.visibility = View.INVISIBLE else view.visibility = View.VISIBLE

                // The listener is replaced on each bind, so a recycled holder reports the item it
                // now shows.
                viewPaymentMethod.setOnClickListener {
                    onCardSelected(item)
                }
            }
        }
    }

    init {
        paymentMethod?.let { paymentMethod ->
            val selectionIndex = items.indexOfFirst { it.id == paymentMethod.id }

            // An id not found in items leaves selectedIndex at NO_POSITION.
            selectedIndex = if (selectionIndex == -1)
                selectedIndex
            else
                selectionIndex
        }
    }

}
