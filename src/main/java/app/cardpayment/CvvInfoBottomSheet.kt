/*
 * Bottom sheet that explains where to find the CVV. The caller passes the card type id under
 * "payment_card_id" in its arguments. onViewCreated picks the AMEX four-digit image and text, or
 * the default three-digit pair, and wires the close button to dismiss the sheet.
 */
package app.cardpayment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.levelshoes.R
import com.levelshoes.databinding.BottomSheetCvvBinding

class CvvInfoBottomSheet : BaseHiltSheetFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: BottomSheetCvvBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetCvvBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropped so the sheet does not keep a reference to the destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            // With no arguments, neither the image nor the text is set, and the layout's own
            // content stays.
            arguments?.let {
                // Any other id, including a missing key, gets the three-digit version.
                val isAmeximage = it.getString("payment_card_id") == CardType.AMEX.id

                // Image and explanation text for the card's CVV
                val amexImageInfos = if (isAmeximage)
                    Pair(R.drawable.ic_cvv_amex, R.string.cvv_bottom_sheet_amex_card_four_digit_information)
                else
                    Pair(R.drawable.ic_cvv, R.string.cvv_bottom_sheet_three_digit_information)

                imageCvv.setImageResource(amexImageInfos.first)

                textCvvInfo.text = getString(amexImageInfos.second)
            }
        }

        binding?.buttonClose?.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        /**
         * The fully qualified class name, used as the fragment manager tag when the sheet is
         * shown.
         */
        val TAG: String = CvvInfoBottomSheet::class.java.name
    }
}
