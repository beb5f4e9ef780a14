package com.garnelia.levelshoes.data.models

import id.c_2

/**
 * Both fields are nullable, so callers must handle a missing code or value.
 */
data class CustomAttributesUser(
    @c_2("attribute_code")
    val attribute_code: String?,
    @c_2("value")
    val value: String?
)
