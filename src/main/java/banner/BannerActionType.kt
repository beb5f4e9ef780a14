package banner

/**
 * Action types a bottom banner may carry: "plp" opens a product list, "pdp" a product page.
 */
enum class BannerActionType(val id: String) {
    PLP("plp"),
    PDP("pdp")
}
