/*
 * Models a product-details response made of a Detail and an Image. Detail carries the list of size
 * options, plus two nullable parts: size-and-fit text lines and size-guide info.
 */
package com.garnelia.levelshoes.data.models.shoppingbag.size

import com.garnelia.levelshoes.data.models.common.Image
import com.google.gson.annotations.SerializedName

data class ProductDetailsResponse(

    val detail: Detail, val image: Image

) {
    data class Detail(
        val sizeOptions: List<SizeOption>,
        val sizeAndFitModel: SizeAndFitModel?,
        val sizeGuideInfo: SizeGuideInfo?
    ) {
        /**
         * Even when SizeGuideInfo is present, apiUrl itself is nullable.
         */
        data class SizeGuideInfo(
            @SerializedName("apiURL")
            val apiUrl: String? // Maps the JSON key "apiURL"
        )

        /**
         * Each option carries its own sku and in-stock flag.
         */
        data class SizeOption(
            val id: Int,
            val isInStock: Boolean,
            val label: String,
            val sku: String,
            val productType: String
        )

        data class SizeAndFitModel(
            val title: String,
            val lineItems: List<LineItem>,
        ) {
            data class LineItem(
                val text: String
            )
        }
    }
}
