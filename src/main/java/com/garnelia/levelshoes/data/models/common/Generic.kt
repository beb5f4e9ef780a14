/*
 * Holds a grand total plus a raw checkout type string, read through a two-value enum.
 */
package com.garnelia.levelshoes.data.models.common

data class Generic(
    val grandTotal: Double,
    val checkoutType: String?
) {
    enum class CheckoutType { INTERNAL, GLOPAL;
        companion object {
            /**
             * Matching ignores case: "Glopal" gives GLOPAL, while null or any other string gives
             * INTERNAL.
             */
            fun fromValue(raw:String?):CheckoutType =
                when(raw?.lowercase() ?:"") {
                    "glopal" -> GLOPAL
                    else -> INTERNAL
                }
        }
    }
    /**
     * Recomputed from checkoutType on every read.
     */
    val checkoutTypeEnum: CheckoutType get() = CheckoutType.fromValue(checkoutType)
}
