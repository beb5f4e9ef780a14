/*
 * Models one page component as Gson reads it from JSON, each property bound to the key in its
 * SerializedName. Every constructor property is nullable, so a key missing from the payload leaves
 * null instead of failing. The carousel products are marked transient, so Gson's default rules
 * skip them; they are set after parsing and, with the title text, feed the common view.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Because carouselProducts is declared in the class body, the generated equals, hashCode, toString
 * and copy ignore it, so a copy starts with no carousel products.
 */
data class ComponentsData(
    @SerializedName("backgroundColor")
    @Expose
    var backgroundColor: String?,
    @SerializedName("identifier")
    @Expose
    var identifier: String?,
    @SerializedName("name")
    @Expose
    var name: String?,
    @SerializedName("numColumns")
    @Expose
    var numColumns: Int?,
    @SerializedName("spacing")
    @Expose
    var spacing: Int?,
    @SerializedName("type")
    @Expose
    var type: String?,
    @SerializedName("padding")
    @Expose
    var padding: ArrayList<Int>?,
    @SerializedName("items")
    @Expose
    var items: ArrayList<SISItems>?,
    @SerializedName("vpns")
    @Expose
    var vpns: ArrayList<String>?,
    @SerializedName("title")
    @Expose
    var title: TitleContent?,
    @SerializedName("description")
    @Expose
    var description: TitleContent?,
    @SerializedName("callToAction")
    @Expose
    var callToAction: CallToAction?,
    @SerializedName("leading")
    @Expose
    var leading: CallToAction?,
    @SerializedName("trailing")
    @Expose
    var trailing: CallToAction?,
    @SerializedName("trailingProductListAction")
    @Expose
    var trailingProductListAction: CallToAction?
)
{
    /** The products a carousel row of this component shows; the adapter sets them on a tap. */
    @Transient
    var carouselProducts: List<Product>? = null

    /** What the page's carousel action reads: the title and the products of the component. */
    val common: ComponentCommon get() = ComponentCommon(title?.text, carouselProducts)
}
