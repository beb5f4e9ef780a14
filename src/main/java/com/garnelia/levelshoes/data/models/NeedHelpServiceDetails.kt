package com.garnelia.levelshoes.data.models

import yb.a_2
import yb.c_2

/**
 * Any of title, value or image may be null; equality compares all three.
 */
data class NeedHelpServiceDetails(

    @field:a_2
    @field:c_2("title")
    var title: String?,

    @field:a_2
    @field:c_2("value")
    var value: String?,

    @field:a_2
    @field:c_2("image")
    var image: String?
)
