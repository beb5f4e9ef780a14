/*
 * An identifier and title pair, held in MuseData's elements list.
 */
package com.garnelia.levelshoes.data.models.muse

data class MuseElement(
    val identifier: String,
    val title: String
){
    override fun toString(): String {
        return "MuseElement(identifier=$identifier, title=$title)"
    }
}
