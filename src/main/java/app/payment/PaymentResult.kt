package app.payment

/**
 * What a card payment leads to: the order placed, or a 3DS page to show first.
 */
sealed class PaymentResult
