package com.garnelia.levelshoes.ui.home.landing

/** Where a product was opened from; its name goes with the product as the source. */
enum class ProductsType {
    PRODUCT_HOME_PAGE
}
