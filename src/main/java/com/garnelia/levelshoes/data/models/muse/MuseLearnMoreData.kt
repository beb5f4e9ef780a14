/*
 * Learn-more section with a title, description and content list; data is a var, so the list can be
 * replaced after construction.
 */
package com.garnelia.levelshoes.data.models.muse

data class MuseLearnMoreData(
    var data: List<MuseLearnMoreContent>,
    val desc: String,
    val title: String
) {
    override fun toString(): String {
        return "MuseLearnMoreData(data=$data, desc=$desc, title=$title)"
    }
}
