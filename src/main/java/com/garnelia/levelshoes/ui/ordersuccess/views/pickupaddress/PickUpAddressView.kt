/*
 * Shows a click-and-collect pickup address. setUi fills in the address text, an underlined
 * directions link and a note, and stores the location. Clicking the directions link later opens
 * that location through PickUpAddressNavigator. Each part is shown only when the response has a
 * non-empty value for it.
 */
package com.garnelia.levelshoes.ui.ordersuccess.views.pickupaddress

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.garnelia.levelshoes.data.models.common.GeoLocation
import com.garnelia.levelshoes.data.models.payment.OrderSuccessResponse
import com.levelshoes.databinding.ViewPickupAddressOrderSuccessBinding

class PickUpAddressView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
    /**
     * Inflated without attaching, then added as a child in init.
     */
    private val binding: ViewPickupAddressOrderSuccessBinding =
        ViewPickupAddressOrderSuccessBinding.inflate(LayoutInflater.from(context), this, false)
    /**
     * The directions click reads this at click time, so a value set after init is the one that
     * opens.
     */
    var geoLocation: GeoLocation? = null

    /** What a directions click does: opens the latest location in a maps app. */
    val clickAction: () -> Unit get() = { PickUpAddressNavigator.openGpsLocation(context, geoLocation) }

    init {
        addView(binding.root)
        // The click passes whatever geoLocation holds at that moment, which may still be null.
        binding.textDirections.setOnClickListener {
            PickUpAddressNavigator.openGpsLocation(context, geoLocation)
        }
    }


    fun setUi(clickAndCollectAddress: OrderSuccessResponse.ClickAndCollectAddress) {
        // A null or empty field leaves its view untouched. Visibility is only ever switched to
        // VISIBLE here, so a second call without a value keeps the earlier text on screen.
        clickAndCollectAddress.text?.takeIf { it.isNotEmpty() }?.let { text ->
            binding.textAddress.text = text
            binding.textAddress.visibility = View.VISIBLE
        }

        clickAndCollectAddress.directionsAction?.title?.takeIf { it.isNotEmpty() }?.let { text ->
            val spannable = SpannableString(text)
            // The underline covers the whole title, from 0 to its length; a ten-character title
            // gets 0..10.
            spannable.setSpan(UnderlineSpan(), 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            binding.textDirections.text = spannable
            binding.textDirections.visibility = View.VISIBLE
        }

        // A null location keeps any earlier one rather than clearing it.
        clickAndCollectAddress.geoLocation?.let { geo ->
            geoLocation = geo
        }

        clickAndCollectAddress.note?.takeIf { it.isNotEmpty() }?.let { text ->
            binding.textNote.text = text
            binding.constraintNote.visibility = View.VISIBLE
        }

    }
}
