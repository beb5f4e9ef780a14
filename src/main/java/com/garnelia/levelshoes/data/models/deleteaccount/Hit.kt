package com.garnelia.levelshoes.data.models.deleteaccount

import id.c_2

/**
 * Each hit holds exactly one non-null source.
 */
data class Hit(
    @c_2("_source")
    val source: Source
)
