/*
 * Holds three non-null Category lists, one each for kids, men and women.
 */
package com.garnelia.levelshoes.data.models.shoppingbag.cart

data class Actions(
    val kids: List<Category>,
    val men: List<Category>,
    val women: List<Category>
)
