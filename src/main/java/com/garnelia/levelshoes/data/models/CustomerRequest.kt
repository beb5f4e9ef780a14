package com.garnelia.levelshoes.data.models

import id.c_2

/**
 * Every field defaults to null, so an empty request can be built and filled later.
 */
data class CustomerRequest(
    @c_2("customer") var customer: CustomerValues? = null
)
