/*
 * A title and short description pair, read from MuseBenefitData's item-list array.
 */
package com.garnelia.levelshoes.data.models.muse

data class ItemList(
    val title: String,
    val shortDesc: String
){
    override fun toString(): String {
        return "ItemList(title=$title, shortDesc=$shortDesc)"
    }
}
