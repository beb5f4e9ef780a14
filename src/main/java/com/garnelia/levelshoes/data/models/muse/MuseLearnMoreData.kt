package com.garnelia.levelshoes.data.models.muse

data class MuseLearnMoreData(
    var data: List<MuseLearnMoreContent>,
    val desc: String,
    val title: String
) {
    override fun toString(): String {
        return "MuseLearnMoreData(data=$data, desc=$desc, title=$title)"
    }

    /** One entry of the enrolment screen's country dropdown; its text is the "+code" label. */
    data class CountryCode(val name: String, val callingCode: String) {
        override fun toString(): String = "+$callingCode"
    }
}
