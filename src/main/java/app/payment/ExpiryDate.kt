/*
 * Holds a card expiry month and year as strings, exposed as Java fields.
 */
package app.payment

data class ExpiryDate(
    @JvmField val month: String,
    @JvmField val year: String
)
