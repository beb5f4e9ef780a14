/*
 * Reads a single JSON "status" flag into statusValue; null when absent.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DeleteRecentHistory(
    @Expose
    @SerializedName("status")
    var statusValue: Boolean?
)
