package com.garnelia.levelshoes.ui.home.landing

import android.os.Bundle
import androidx.navigation.NavDirections
import com.garnelia.levelshoes.data.models.Product
import com.google.gson.Gson
import com.levelshoes.R

/**
 * Navigation actions of the shop-in-shop page, as the home nav graph declares them.
 */
object NorneZaPageDirections {

    private class Action(private val actionId: Int, private val arguments: Bundle) : NavDirections {
        override fun getActionId(): Int = actionId
        override fun getArguments(): Bundle = arguments
    }

    /**
     * Opens the products of a carousel. The graph has no carousel screen, so this goes to the
     * product list screen: the title and the source type go in its own arguments, the products
     * (as JSON), the start product id and the position go along with them.
     */
    fun toProductCarouselFragment(
        productId: Long,
        products: Array<Product>,
        title: String,
        type: String,
        position: Int
    ): NavDirections {
        val arguments = Bundle()
        arguments.putBoolean("is_designer", false)
        arguments.putInt("category_id", 0)
        arguments.putInt("parent_category_id", 0)
        arguments.putString("title", title)
        arguments.putString("is_coming_from", type)
        arguments.putLong("product_id", productId)
        arguments.putString("products", Gson().toJson(products))
        arguments.putInt("position", position)
        return Action(R.id.action_to_productListScreen, arguments)
    }
}
