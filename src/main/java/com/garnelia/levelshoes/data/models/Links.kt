/*
 * Wraps the optional redirect CheckOutLink that Gson reads from the "redirect" key.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Links (

	@field:Expose
	@field:SerializedName("redirect") val redirect : CheckOutLink?
)
