package com.garnelia.levelshoes.ui.ordersuccess.views.pickupaddress

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.garnelia.levelshoes.data.models.common.GeoLocation

/**
 * Opens the store's location in a maps app, for directions to collect the order.
 */
object PickUpAddressNavigator {

    @JvmStatic
    fun openGpsLocation(context: Context, geoLocation: GeoLocation?) {
        val location = geoLocation ?: return
        val uri = Uri.parse("geo:${location.latitude},${location.longitude}?q=${location.latitude},${location.longitude}")
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            // Without a maps app the tap does nothing.
        }
    }
}
