/*
 * Describes store credit: whether it is enabled, plus the applied, available and remaining amounts
 * as ValueText, any of which may be null.
 */
package com.garnelia.levelshoes.data.models.shoppingbag.storecredit

import com.garnelia.levelshoes.data.models.shoppingbag.common.ValueText

data class StoreCredit(
    val enabled: Boolean,
    val applied: ValueText?,
    val available: ValueText?,
    val remaining: ValueText?
)
