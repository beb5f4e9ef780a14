package com.garnelia.levelshoes.data.models.deleteaccount

import id.c_2

/**
 * The list may be empty; nothing here requires at least one hit.
 */
data class Hits(
    @c_2("hits")
    val hit:List<Hit>
)
