/*
 * Adds its detached-inflated layout as its child. setUi fills and shows the address text, then
 * switches the whole note section on or off according to the address's note: its container, its
 * title and its text.
 */
package com.garnelia.levelshoes.ui.ordersuccess.views.deliveryinformation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.orderreview.buildAddressText
import com.garnelia.levelshoes.data.models.orderreview.HomeDelivery
import com.levelshoes.databinding.ViewDeliveryinformationBinding

/**
 * The address the order is delivered to, with its note.
 */
class DeliveryInformationView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet?,
    flags: Int = 0
) : ConstraintLayout(context, attr, flags) {
    private val binding: ViewDeliveryinformationBinding =
        ViewDeliveryinformationBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
    }

    fun setUi(address: HomeDelivery.Address) {
        binding.textAddress.text = address.buildAddressText(binding.textAddress.context)
        binding.textAddress.visibility = View.VISIBLE
        val note = address.note
        // Null and empty notes both count as absent, so a note of "" hides all three note views.
        val hasNote = !note.isNullOrEmpty()
        binding.textNote.text = note
        // Giving all three views one visibility keeps a note title from showing without its text.
        listOf(binding.constraintNote, binding.textNoteTitle, binding.textNote).forEach {
            it.visibility = if (hasNote) View.VISIBLE else View.GONE
        }
    }
}
