/*
 * Builds Gson request bodies for cart calls: a configurable add-to-cart item and a customer/store
 * pair. The objects are filled first and nested afterwards, giving {cartItem:{sku, qty,
 * product_type, extension_attributes:{real_sku},
 * product_option:{extension_attributes:{configurable_item_options:[{option_id, option_value}]}}}}.
 */
package app.analytics4

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object CartRequestFactory {

    fun buildAddToCartBody(
        sku: String,
        quoteId: String,
        qty: Int?,
        optionValue: Int?,
        realSku: String?
    ): JsonObject {
        val root = JsonObject()
        val jsonObjectBuilder = JsonObject()

        jsonObjectBuilder.addProperty("sku", sku)
        // A null qty, optionValue, realSku or customerId is written as JSON null by Gson's
        // addProperty; the key is not dropped.
        jsonObjectBuilder.addProperty("qty", qty)
        jsonObjectBuilder.addProperty("product_type", "configurable")

        val configurableTheme = JsonObject()
        val themeValue = JsonObject()
        val extensionAttributesBuilder = JsonObject()
        val themeConfig = JsonArray()
        val jsonObjectBuilder2 = JsonObject()

        // option_id is always the same literal, and only option_value comes from the caller.
        jsonObjectBuilder2.addProperty("option_id", 308)
        jsonObjectBuilder2.addProperty("option_value", optionValue)
        themeConfig.add(jsonObjectBuilder2)

        themeValue.addProperty("real_sku", realSku)

        // themeValue holds real_sku under the item's own extension_attributes, while
        // extensionAttributesBuilder becomes product_option.
        jsonObjectBuilder.add("extension_attributes", themeValue)
        configurableTheme.add("configurable_item_options", themeConfig)
        extensionAttributesBuilder.add("extension_attributes", configurableTheme)
        jsonObjectBuilder.add("product_option", extensionAttributesBuilder)
        root.add("cartItem", jsonObjectBuilder)
        return root
    }

    fun buildCustomerBody(customerId: Long?, storeId: Int): JsonObject {
        val jsonObjectBuilder = JsonObject()
        jsonObjectBuilder.addProperty("customerId", customerId)
        jsonObjectBuilder.addProperty("storeId", storeId)
        return jsonObjectBuilder
    }

}
