/*
 * Shows the recipient and sender of an e-gift card line. setUi fills one text view for each
 * non-null field and makes it visible. The names go after a localized label through styledLabel,
 * which sets the label in a semi-bold style and the name in a regular one. The two emails are
 * shown as plain text.
 */
package com.garnelia.levelshoes.ui.bag.views.giftCard

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.garnelia.levelshoes.data.models.shoppingbag.cart.Item
import com.levelshoes.R
import com.levelshoes.databinding.ViewGiftCardDetailsBinding

class GiftCardDetailsView(
    context: Context, attrs: AttributeSet?,
) : LinearLayout(context, attrs, 0) {

    private val binding = ViewGiftCardDetailsBinding
        .inflate(LayoutInflater.from(context), this, false)
        .also { addView(it.root) }

    /**
     * Joins the label and value with one space. For example, label "To" and value "X" give "To X":
     * indices 0 to 2 get the semi-bold span and 3 to 4 the regular one, so the space is left
     * unstyled.
     */
    fun styledLabel(label: String, value: String): SpannableString =
        "$label $value".let { s ->
            try {
                SpannableString(s).apply {
                    setSpan(
                        TextAppearanceSpan(context, R.style.TextSemiBoldStyle),
                        0,
                        label.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        TextAppearanceSpan(context, R.style.TextRegularStyle),
                        label.length + 1,
                        s.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            } catch (e: Exception) {
                // If setting a span throws, the joined text is returned without styling, so the
                // caller still gets the text.
                SpannableString(s)
            }
        }

    fun setUi(giftCard: Item.GiftCardDetails) {
        // A present field turns its view on, but nothing here hides a view, so visibility set by
        // an earlier call stays.
        giftCard.toName?.let {
            val label = context.getString(R.string.shopping_bag_product_card_eGift_to)
            binding.textTo.text = styledLabel(label, it)
            binding.textTo.isVisible = true
        }
        giftCard.toEmail?.let {
            binding.textRecipientEmail.text = it
            binding.textRecipientEmail.isVisible = true
        }
        giftCard.fromName?.let {
            val label = context.getString(R.string.shopping_bag_product_card_eGift_from)
            binding.textFrom.text = styledLabel(label, it)
            binding.textFrom.isVisible = true
        }
        giftCard.fromEmail?.let {
            binding.textSenderEmail.text = it
            binding.textSenderEmail.isVisible = true
        }
    }
}
