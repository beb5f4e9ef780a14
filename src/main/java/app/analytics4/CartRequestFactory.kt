package app.analytics4

import json.JsonArrayBuilder
import json.JsonObjectBuilder

object CartRequestFactory {

    /**
     * The result is cartItem holding sku, qty, product_type, extension_attributes with real_sku,
     * and product_option.extension_attributes.configurable_item_options.
     */
    fun buildAddToCartBody(
        sku: String,
        quoteId: String,
        qty: Int?,
        optionValue: Int?,
        realSku: String?
    ): JsonObjectBuilder {
        val root = JsonObjectBuilder()
        val jsonObjectBuilder = JsonObjectBuilder()

        jsonObjectBuilder.addString("sku", sku)
        jsonObjectBuilder.addNumber(qty, "qty")
        jsonObjectBuilder.addString("product_type", "configurable")

        val configurableTheme = JsonObjectBuilder()
        val themeValue = JsonObjectBuilder()
        val extensionAttributesBuilder = JsonObjectBuilder()
        val themeConfig = JsonArrayBuilder()
        val jsonObjectBuilder2 = JsonObjectBuilder()

        // option_id is the same for every item, and only option_value varies.
        jsonObjectBuilder2.addNumber(308, "option_id")
        jsonObjectBuilder2.addNumber(optionValue, "option_value")
        themeConfig.add(jsonObjectBuilder2)

        themeValue.addString("real_sku", realSku)

        // Both levels use the key extension_attributes, so real_sku and the options list sit in
        // different objects.
        jsonObjectBuilder.add("extension_attributes", themeValue)
        configurableTheme.add("configurable_item_options", themeConfig)
        extensionAttributesBuilder.add("extension_attributes", configurableTheme)
        jsonObjectBuilder.add("product_option", extensionAttributesBuilder)
        root.add("cartItem", jsonObjectBuilder)
        return root
    }

    /**
     * This is a flat object with only customerId and storeId.
     */
    fun buildCustomerBody(customerId: Long?, storeId: Int): JsonObjectBuilder {
        val jsonObjectBuilder = JsonObjectBuilder()
        jsonObjectBuilder.addNumber(customerId, "customerId")
        jsonObjectBuilder.addNumber(storeId, "storeId")
        return jsonObjectBuilder
    }

}
