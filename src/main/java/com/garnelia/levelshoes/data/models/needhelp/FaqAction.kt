/*
 * Holds an identifier and a type, both non-null; each ContentData carries one.
 */
package com.garnelia.levelshoes.data.models.needhelp

data class FaqAction(
    val identifier: String,
    val type: String
)
