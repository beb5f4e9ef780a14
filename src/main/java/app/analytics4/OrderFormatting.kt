package app.analytics4

import android.content.Context

/*
 * Receiver forms of the AppUtils date and price helpers used by the order screens.
 */

/** "2024-03-05 10:00:00" gives "Mar 05, 2024"; other text is kept. */
fun String.formatDateString(): String = AppUtils.formatDateString(this)

/**
 * The final price with the store's currency, decimals and price format; below the regular price
 * it is shown as a discount.
 */
fun Context.formatPriceWithDiscount(
    currency: String?,
    decimals: Int?,
    priceFormat: String?,
    regularPrice: Double?,
    finalPrice: Double?
): CharSequence = AppUtils.formatPrice(this, currency, decimals, priceFormat, regularPrice, finalPrice)
