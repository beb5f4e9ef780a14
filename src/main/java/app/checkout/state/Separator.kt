/*
 * DeliverySlotBase entry that carries only a shipment id.
 */
package app.checkout.state

data class Separator(
    val shipmentId: String,
) : DeliverySlotBase()
