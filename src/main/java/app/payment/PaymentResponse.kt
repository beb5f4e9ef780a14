package app.payment

/**
 * The body of a card payment response, told apart by its keys: a 3DS confirmation, an order
 * success, or anything else.
 */
sealed class PaymentResponse
