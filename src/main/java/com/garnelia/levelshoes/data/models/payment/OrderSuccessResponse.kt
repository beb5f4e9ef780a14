/*
 * Holds the order-confirmation payload as immutable values with no logic of its own. The root
 * class groups greeting, customer, pickup point, KNET rows, products, shipments, addresses,
 * loyalty points and keyed sections. Shipments and addresses reuse HomeDelivery types. Nearly
 * every field is nullable, so readers must handle absent data.
 */
package com.garnelia.levelshoes.data.models.payment

import com.garnelia.levelshoes.data.models.common.DirectionsAction
import com.garnelia.levelshoes.data.models.common.GeoLocation
import com.garnelia.levelshoes.data.models.common.Image
import com.garnelia.levelshoes.data.models.orderreview.HomeDelivery
import com.garnelia.levelshoes.data.models.shoppingbag.cart.Analytics

data class OrderSuccessResponse(
    val newAnalytics: Analytics?,

    val analytics: OrderId?,

    val greeting: GreetingData?,

    val customer: CustomerData?,

    val knet: Knet,

    val clickAndCollectAddress: ClickAndCollectAddress?,

    val products: List<Product?>?,

    val shipments: List<HomeDelivery.Shipment?>?,

    val address: HomeDelivery.Address?,

    val muse: Muse?,

    val paymentType: String?,

    val sections: List<Section?>?,

    val showBillingAddress: Boolean?,

    val billingAddress: HomeDelivery.Address?
) {
    data class GreetingData(
        val title: String?,

        val description: String?,

        val orderNumber: String?
    )

    data class CustomerData(
        val firstName: String?,

        val lastName: String?,

        val email: String?,

        val phoneNumber: String?,

        val isEmailAvailableForRegistration: Boolean?
    )

    data class ClickAndCollectAddress(
        val id: String?,

        val directionsAction: DirectionsAction?,

        val text: String?,

        val icon: Image?,

        val note: String?,

        val geoLocation: GeoLocation?
    )

    /**
     * The root holds this group as non-nullable, yet items may still be null or contain null rows.
     */
    data class Knet(
        val items: List<Items?>?,
    ) {
        /**
         * Items is a plain class, not a data class, so rows with equal title and value don't
         * compare equal.
         */
        class Items(
            val title: String?,

            val value: String?
        )
    }

    data class Section(
        val content: Content?,

        val identifier: String?
    ) {
        data class Content(
            val value: String?,

            val key: String?,
        )
    }

    /**
     * sku is non-nullable, though entries in the root products list may be null.
     */
    data class Product(
        val image: Image?,

        val sku: String
    )

    data class Muse(
        val earnPointsBalance: Double?,

        val earnPointsBalanceText: String?
    )

    data class OrderId(
        val orderId: String?,
    )

    /**
     * model is non-nullable and maps string keys to values of any type.
     */
    data class Address(
        val addressText: String?,

        val id: String?,

        val name: String?,

        val note: String?,

        val model: HashMap<String, Any>
    )
}
