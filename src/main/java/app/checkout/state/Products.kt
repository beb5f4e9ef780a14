/*
 * DeliverySlotBase entry with a shipment id and an untyped image list.
 */
package app.checkout.state

data class Products(
    val shipmentId: String,
    val images: ArrayList<*>,
) : DeliverySlotBase()
