/*
 * Describes one JSON component read by Gson. It carries scalar settings such as column count,
 * spacing, padding lists and colors, plus nested objects for items, products, header, text and
 * action slots. Each value sits in a nullable, mutable property, so keys absent from the payload
 * stay null.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Component(

        @field:Expose
        @field:SerializedName("backgroundColor")
        var backgroundColor: String?,

        @field:Expose
        @field:SerializedName("identifier")
        var identifier: String?,

        @field:Expose
        @field:SerializedName("name")
        var name: String?,

        @field:Expose
        @field:SerializedName("numColumns")
        var numColumns: Int?,

        @field:Expose
        @field:SerializedName("spacing")
        var spacing: Int?,

        @field:Expose
        @field:SerializedName("type")
        var type: String?,

        @field:Expose
        @field:SerializedName("padding")
        var padding: ArrayList<Int>?,

        @field:Expose
        @field:SerializedName("itemPadding")
        var itemPadding: ArrayList<Int>?,

        @field:Expose
        @field:SerializedName("items")
        var items: ArrayList<HomeGridItems>?,

        @field:Expose
        @field:SerializedName("item")
        var itemObj: HomeGridItems?,

        @field:Expose
        @field:SerializedName("ctaSpacing")
        var ctaSpacing: Int?,

        @field:Expose
        @field:SerializedName("vpns")
        var vpns: ArrayList<String>?,

        @field:Expose
        @field:SerializedName("products")
        var products: ArrayList<ProductNew>?,

        @field:Expose
        @field:SerializedName("header")
        var header: Header?,

        @field:Expose
        @field:SerializedName("title")
        var title: Contents?,

        @field:Expose
        @field:SerializedName("description")
        var description: Contents?,

        @field:Expose
        @field:SerializedName("callToAction")
        var callToAction: CallToActionHome?,

        @field:Expose
        @field:SerializedName("leading")
        var leading: CallToActionHome?,

        @field:Expose
        @field:SerializedName("trailing")
        var trailing: CallToActionHome?,

        @field:Expose
        @field:SerializedName("trailingProductListAction")
        var trailingProductListAction: CallToActionHome?,

        @field:Expose
        @field:SerializedName("additionalSpacingForCTA")
        var additionalSpacingForCTA: Int?,

        @field:Expose
        @field:SerializedName("backgroundImage")
        var backgroundImage: String?,

        @field:Expose
        @field:SerializedName("textAlignment")
        var textAlignment: String?,

        @field:Expose
        @field:SerializedName("height")
        var height: String?,

        @field:Expose
        @field:SerializedName("color")
        var color: String?,

        @field:Expose
        @field:SerializedName("itemWidthRatio")
        var itemWidthRatio: Float?
)
