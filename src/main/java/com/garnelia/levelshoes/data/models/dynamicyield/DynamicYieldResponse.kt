/*
 * Response with choices and cookies; getSkuList reads SKUs only from the first choice's first
 * variation.
 */
package com.garnelia.levelshoes.data.models.dynamicyield

data class DynamicYieldResponse(
    val choices: List<Choice>,
    val cookies: List<Cookie>
){
    /**
     * A missing choice, variation, payload, data or slots list yields an empty list instead of
     * null.
     */
    fun getSkuList() = choices.firstOrNull()?.variations?.firstOrNull()?.payload?.data?.slots?.map {
        it.sku
    }?:emptyList()
}
