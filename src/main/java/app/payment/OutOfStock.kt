/*
 * Payment error with title, description and an optional stock-check response, possibly null.
 */
package app.payment

import com.garnelia.levelshoes.data.models.outofstock.StockCheckResponse

data class OutOfStock(
    val title: String,
    val description: String,
    val stockCheckResponse: StockCheckResponse?
) : PaymentError()
