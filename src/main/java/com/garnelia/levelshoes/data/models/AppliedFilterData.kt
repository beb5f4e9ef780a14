/*
 * One applied filter: a name and value, both mutable, plus its facetType.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * facetType has no Expose mark, so a Gson built to require Expose leaves it out.
 */
data class AppliedFilterData(@Expose @SerializedName("name") var name: String?,
                              @Expose @SerializedName("value") var value: String?,
                              val facetType: String?)
