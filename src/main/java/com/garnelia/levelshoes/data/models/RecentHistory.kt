/*
 * Holds one recent-search entry as four nullable fields that Gson fills from the JSON keys named
 * in the annotations.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RecentHistory (
        @SerializedName("gender") @Expose var gender: String?,
        @SerializedName("resultType") @Expose var resultType: String?,
        @SerializedName("searchTerm") @Expose var searchTerm: String?,
        @SerializedName("action") @Expose var action: ActionHistory?

) {
    // Accessor calls of the search-history callback
    @JvmName("genderOf") fun getGender(): String? = gender
    /**
     * Each getter is renamed on the JVM because the property already generates a getter with the
     * same signature, so the two would clash.
     */
    @JvmName("resultTypeOf") fun getResultType(): String? = resultType
    @JvmName("searchTermOf") fun getSearchTerm(): String? = searchTerm
    @JvmName("actionOf") fun getAction(): ActionHistory? = action
}
