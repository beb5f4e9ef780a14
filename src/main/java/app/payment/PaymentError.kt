package app.payment

/**
 * Why placing the order was refused: the cart or its total changed, items ran out of stock, or a
 * reason the app does not know, shown with the server's own text.
 */
sealed class PaymentError
