/*
 * Describes an address form as an API URL, shared texts, sections and an optional footer.
 */
package com.garnelia.levelshoes.data.models.orderreview.address

data class DeliveryAddressInputFormResponse(
    val apiURL: String,
    val generic: Generic,
    val sections: List<Section>,
    val footer: Footer?
) {
    data class Footer(
        val title: String,
        val type: String,
        val description: String
    )
}
