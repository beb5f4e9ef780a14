package com.garnelia.levelshoes.data.models

import id.ApiField
import id.ApiName

/**
 * Every field is nullable, and productVpn may be null as well as empty, so check both.
 */
data class CategoriesKSA(
    @ApiField
    @ApiName(value = "category_id")
    var categoryId: Int?,
    @ApiField
    @ApiName(value = "category_title")
    var categoryTitle: String?,
    @ApiField
    @ApiName(value = "image")
    var image: String?,
    @ApiField
    @ApiName(value = "product_vpn")
    var productVpn: ArrayList<ProductVPN>?)
