package com.garnelia.levelshoes.data.models

import yb.a_2
import yb.c_2

/**
 * Unlike the other models here, redirect is a val: fixed once constructed.
 */
data class Links (

	@field:a_2
	@field:c_2("redirect") val redirect : CheckOutLink?
)
