/*
 * Holds a banner's action: a required type string plus optional fields, all defaulting to null.
 */
package com.garnelia.levelshoes.data.models.banner

data class Action(
    val type: String,
    val vpn: String? = null,
    val categoryID: Int? = null,
    val genderType: String? = null,
    val sortType: String? = null
)
