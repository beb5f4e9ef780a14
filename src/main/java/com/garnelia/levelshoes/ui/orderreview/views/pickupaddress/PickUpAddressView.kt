/*
 * Shows a click-and-collect pick-up address, with an optional underlined directions link and an
 * optional note with an icon. setUi fills the views from a ClickAndCollect.Address and stores its
 * geoLocation. Both the directions link and clickAction read that stored location only when they
 * run, and pass it to PickUpAddressNavigator.openGpsLocation, so they always use the latest
 * location set.
 */
package com.garnelia.levelshoes.ui.orderreview.views.pickupaddress

import com.garnelia.levelshoes.ui.ordersuccess.views.pickupaddress.PickUpAddressNavigator

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.garnelia.levelshoes.data.models.common.GeoLocation
import com.garnelia.levelshoes.data.models.orderreview.ClickAndCollect
import com.levelshoes.databinding.ViewPickupAddressBinding
import com.bumptech.glide.Glide
import androidx.constraintlayout.widget.ConstraintLayout

class PickUpAddressView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
    var geoLocation: GeoLocation? = null

    /** What a directions click does: opens the latest location in a maps app. */
    val clickAction: () -> Unit get() = { PickUpAddressNavigator.openGpsLocation(context, geoLocation) }
    private val binding = ViewPickupAddressBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)

        binding.textDirections.setOnClickListener { PickUpAddressNavigator.openGpsLocation(context, geoLocation) }
    }

    fun setUi(clickAndCollectAddress: ClickAndCollect.Address) {
        binding.textAddress.text = clickAndCollectAddress.text
        // The link is filled and shown only when the address has a directions title. With no
        // title, the link's text and visibility stay as an earlier call left them.
        clickAndCollectAddress.directionsAction?.title?.let { directionsActionTitle ->
            SpannableString(directionsActionTitle).let { spannableString ->
                spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.textDirections.text = spannableString
                binding.textDirections.visibility = View.VISIBLE
            }
        }
        // A null location keeps the one stored before, so the directions link still uses the
        // previous address's location.
        clickAndCollectAddress.geoLocation?.let { geoLocation = it }
        // The note, its text and the icon are cleared first. A reused view whose new address has
        // no note then shows no old note or image, and Glide drops any load still running for the
        // image.
        binding.constraintNote.visibility = View.GONE
        binding.textNote.text = null
        Glide.with(binding.image.context).clear(binding.image)
        clickAndCollectAddress.note?.let { note ->
            binding.textNote.text = note
            binding.constraintNote.visibility = View.VISIBLE
            // The icon loads only when there is a note. A note without an icon url leaves the
            // image cleared.
            clickAndCollectAddress.icon?.url?.let { url ->
                Glide.with(binding.image.context).load(url).centerCrop().dontAnimate().apply {
                    into(binding.image)
                }
            }
        }
    }
}
