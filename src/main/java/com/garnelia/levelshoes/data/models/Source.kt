/*
 * Gathers country, language, onboarding and intro lists, plus categories and an update date, from
 * one JSON object. The JSON keys are singular while the property names are plural.
 */
package com.garnelia.levelshoes.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * id has no annotation, so Gson fills it from a key named id.
 */
data class Source(

    var id: Int,

    @SerializedName("date_updated")
    @Expose
    var dateUpdated: String?,

    @SerializedName("country")
    @Expose
    var countries: ArrayList<Country>?,

    @SerializedName("onboarding")
    @Expose
    var onboarding: ArrayList<Onboarding>?,

    @SerializedName("language")
    @Expose
    var languages: ArrayList<Language>?,

    @SerializedName("categories")
    @Expose
    var categories: Categories?,

    @SerializedName("intro")
    @Expose
    var intro: ArrayList<Intro>?
)
