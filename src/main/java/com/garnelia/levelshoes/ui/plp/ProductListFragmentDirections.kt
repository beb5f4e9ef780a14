package com.garnelia.levelshoes.ui.plp

import android.os.Bundle
import androidx.navigation.NavDirections
import com.garnelia.levelshoes.data.models.Product
import com.google.gson.Gson
import com.levelshoes.R

/**
 * Navigation actions of the product list screen, as the nav graphs declare them.
 */
object ProductListFragmentDirections {

    private class Action(private val actionId: Int, private val arguments: Bundle) : NavDirections {
        override fun getActionId(): Int = actionId
        override fun getArguments(): Bundle = arguments
    }

    /**
     * Opens the product page. The product page reads the product as JSON from "product"; the id
     * and sku passed here fill it in when detailProduct does not carry them.
     */
    fun productListToProductDetails(
        productId: Int,
        productSku: String?,
        magicalCrossLinkClicked: Boolean,
        entityPosition: Int,
        detailProduct: Product,
        comingFrom: String?
    ): NavDirections {
        if (detailProduct.id == null && productId != -1) detailProduct.id = productId.toLong()
        if (detailProduct.sku == null) detailProduct.sku = productSku
        val arguments = Bundle()
        arguments.putString("product", Gson().toJson(detailProduct))
        arguments.putInt("product_id", productId)
        arguments.putString("product_sku", productSku)
        arguments.putBoolean("magical_cross_link_clicked", magicalCrossLinkClicked)
        arguments.putInt("entity_position", entityPosition)
        arguments.putString("coming_from", comingFrom)
        return Action(R.id.action_from_plp_to_product_details, arguments)
    }

    /**
     * Opens the filters screen; isPLP tells it that it was opened from a product list.
     */
    fun productListToFilters(isPLP: Boolean): NavDirections {
        val arguments = Bundle()
        arguments.putBoolean("arg_coming_from_plp", isPLP)
        return Action(R.id.action_to_PLPSearchFiltersFragment, arguments)
    }
}
