/*
 * Holds a table's tbody and thead lists; SerializedName pins their JSON keys even if the fields
 * are renamed.
 */
package com.garnelia.levelshoes.data.models.shoppingbag.size

import com.google.gson.annotations.SerializedName

data class ContentValue(
    @SerializedName("tbody")
    val tbody: List<TBody>,
    @SerializedName("thead")
    val thead: List<Header>
)
