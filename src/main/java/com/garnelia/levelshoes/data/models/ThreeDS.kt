package com.garnelia.levelshoes.data.models

import yb.a_2
import yb.c_2

/**
 * enrolled is held as a String, unlike the Boolean downgraded flag.
 */
data class ThreeDS(
    @c_2("downgraded")
    @a_2
    val downgraded: Boolean,
    @c_2("enrolled")
    @a_2
    val enrolled: String
)
