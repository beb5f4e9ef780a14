/*
 * Holds the hit list, which Gson fills from JSON key hits into the field hit.
 */
package com.garnelia.levelshoes.data.models.deleteaccount

import com.google.gson.annotations.SerializedName

data class Hits(
    @SerializedName("hits")
    val hit:List<Hit>
)
