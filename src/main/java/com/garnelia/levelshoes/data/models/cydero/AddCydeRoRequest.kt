/*
 * Holds the data for adding a CydeRo item: a required guest flag, plus nullable sender, recipient,
 * amount, message and totals options.
 */
package com.garnelia.levelshoes.data.models.cydero

data class AddCydeRoRequest(
    val isGuest: Boolean,
    val senderName: String?,
    val recipientName: String?,
    val recipientEmail: String?,
    val amount: Int?,
    val message: String?,
    val vpn: String?,
    val isCustomAmount: Boolean?,
    val recalculateTotals: Boolean?,
    val senderEmail: String?
)
