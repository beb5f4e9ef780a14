/*
 * An identifier and title pair, listed in MuseLearnMoreData's data field.
 */
package com.garnelia.levelshoes.data.models.muse

data class MuseLearnMoreContent(
    val identifier: String,
    val title: String
) {
    override fun toString(): String {
        return "MuseLearnMoreContent(identifier=$identifier, title=$title)"
    }
}
