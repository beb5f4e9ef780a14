/*
 * Carries an optional title and description read from JSON through @SerializedName, with @Expose
 * marking both fields.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class EmptyModel(
    @SerializedName("description")
    @Expose
    var description: String?,
    @SerializedName("title")
    @Expose
    var title: String?
)
