/*
 * DeliverySlotBase entry carrying an id, a title and an item count.
 */
package app.checkout.state

data class Header(
    val id: String,
    val title: String,
    val items: Int,
) : DeliverySlotBase()
