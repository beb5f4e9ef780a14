/*
 * Carries an error's title, reason, description and any body as a throwable.
 */
package com.garnelia.levelshoes.data.models.shoppingbag.common

class LevelShoesErrorResponse
    (val title: String? = null,
    val reason: String? = null,
    val description: String? = null,
    val body: Any? = null,
     ): Throwable()
