package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Fields bind by their SerializedName keys; any key absent from the response leaves its field
 * null.
 */
data class Contact(
    @SerializedName("description")
    @Expose
    var description: String?,

    @SerializedName("email")
    @Expose
    var email: String?,

    @SerializedName("name")
    @Expose
    var name: String?,

    @SerializedName("office_time_text")
    @Expose
    var officeTimeText: String?,

    @SerializedName("phone")
    @Expose
    var phone: String?
)
{
    /** The contact's name as its title; a contact links to no category, so contentUrl is null. */
    val title: String? get() = name
    val contentUrl: String? get() = null
}
