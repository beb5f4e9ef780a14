package com.garnelia.levelshoes.data.models

import yb.a_2
import yb.c_2

/**
 * Both properties are nullable vars; equality compares title and identifier together.
 */
data class NeedHelpData(
    @field:a_2
    @field:c_2("title")
    var title: String?,
    @field:a_2
    @field:c_2("identifier")
    var identifier: String?
)
