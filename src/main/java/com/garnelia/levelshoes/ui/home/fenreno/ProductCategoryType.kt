package com.garnelia.levelshoes.ui.home.fenreno

/** Which kind of product list a landing click opens; its name goes with the list as its deeplink. */
enum class ProductCategoryType {
    NATIONAL_IN_MALL_LANDING
}
