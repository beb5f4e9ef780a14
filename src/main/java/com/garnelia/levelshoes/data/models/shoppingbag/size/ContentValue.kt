package com.garnelia.levelshoes.data.models.shoppingbag.size

import id.c_2

/**
 * thead holds the header rows and tbody the body rows of one Content table.
 */
data class ContentValue(
    @c_2("tbody")
    val tbody: List<TBody>,
    @c_2("thead")
    val thead: List<Header>
)
