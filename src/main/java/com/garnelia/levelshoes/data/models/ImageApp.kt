/*
 * Groups several sizes of one image, each a CommonImageAppAttributes that Gson fills from the
 * matching JSON key.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * gallery nests further ImageApp objects, so a gallery entry may hold its own gallery.
 */
data class ImageApp(
    @SerializedName("medium")
    @Expose
    var medium:CommonImageAppAttributes?,
    @SerializedName("preview")
    @Expose
    var preview:CommonImageAppAttributes?,
    @SerializedName("small")
    @Expose
    var small:CommonImageAppAttributes?,
    @SerializedName("original")
    @Expose
    var original:CommonImageAppAttributes?,
    @SerializedName("gallery")
    @Expose
    var gallery: ArrayList<ImageApp>?,
)
