/*
 * Immutable form state for recipient and sender details and a chosen amount, starting empty, with
 * amount null and position -1.
 */
package app.solteria

data class CydeRoFormState(
    val recipientName      : String = "",
    val recipientEmail     : String = "",
    val senderName         : String = "",
    val senderEmail        : String = "",
    val selectedAmount     : Int?   = null,
    val selectedAmountPosition: Int = -1
)
