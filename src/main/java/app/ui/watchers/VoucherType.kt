package app.ui.watchers

/**
 * The voucher tabs in their order on screen: promo codes first, then gift cards.
 */
enum class VoucherType {
    PROMO_CODE,
    GIFT_CARD
}
