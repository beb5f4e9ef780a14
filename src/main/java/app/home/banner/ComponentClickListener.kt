package app.home.banner

import android.view.View
import com.garnelia.levelshoes.data.models.Component
import com.garnelia.levelshoes.data.models.NHPCategoryFilters
import com.garnelia.levelshoes.data.models.CategoryDataNewLanding
import com.garnelia.levelshoes.data.models.HomeGridItems

/**
 * Turns a click into one call of callback with ten positional arguments in this order: type,
 * categoryID, sortType, a fourth value that is null in every branch, filters, category data, vpn,
 * url, store code and a grid item; variant decides where these are read from.
 */
class ComponentClickListener(
    val callback: ((String?, Int?, String?, String?, NHPCategoryFilters?, CategoryDataNewLanding?, String?, String?, String?, HomeGridItems?) -> Unit)?,
    val componentsData: Component,
    val variant: Int) : View.OnClickListener {
    /**
     * Values are read when the click happens, not when the listener is built, so any change to
     * componentsData's fields made after attaching is picked up; if callback is null, nothing is
     * invoked and the click has no effect.
     */
    override fun onClick(view: View?) {
        // Variants 0 and 2 and every value outside 0 to 3 produce the same call; 1 differs only by
        // sending null as the last argument, and 3 reads a different action source.
        when (variant) {
            0 -> {
                // Each read goes through ?., so a missing header, trailingAction or action makes
                // every value null, and the callback is still invoked with those nulls.
                val type = componentsData.header?.trailingAction?.action?.type
                val categoryID = componentsData.header?.trailingAction?.action?.categoryID
                val sortType = componentsData.header?.trailingAction?.action?.sortType
                val filters = componentsData.header?.trailingAction?.action?.filters
                val category_data = componentsData.header?.trailingAction?.action?.category_data
                val vpn = componentsData.header?.trailingAction?.action?.vpn
                val url = componentsData.header?.trailingAction?.action?.url
                // The store code argument is filled from genderType, not from a field of that
                // name.
                val storeCode = componentsData.header?.trailingAction?.action?.genderType
                // The fourth slot is always passed as null, and the component's own itemObj goes
                // in the last slot.
                callback?.invoke(
                    type,
                    categoryID,
                    sortType,null, filters, category_data, vpn, url, storeCode,
                    componentsData.itemObj
                )

            }

            // Same header values as variant 0, but null is passed in the last slot even when
            // itemObj is set, so the receiver gets no grid item.
            1 -> {
                val type = componentsData.header?.trailingAction?.action?.type
                val categoryID = componentsData.header?.trailingAction?.action?.categoryID
                val sortType = componentsData.header?.trailingAction?.action?.sortType
                val filters = componentsData.header?.trailingAction?.action?.filters
                val category_data = componentsData.header?.trailingAction?.action?.category_data
                val vpn = componentsData.header?.trailingAction?.action?.vpn
                val url = componentsData.header?.trailingAction?.action?.url
                val storeCode = componentsData.header?.trailingAction?.action?.genderType
                callback?.invoke(
                    type,
                    categoryID,
                    sortType,null, filters, category_data, vpn, url, storeCode,
                    null
                )
            }
            // Produces the same call as variant 0.
            2 -> {
                val type = componentsData.header?.trailingAction?.action?.type
                val categoryID = componentsData.header?.trailingAction?.action?.categoryID
                val sortType = componentsData.header?.trailingAction?.action?.sortType
                val filters = componentsData.header?.trailingAction?.action?.filters
                val category_data = componentsData.header?.trailingAction?.action?.category_data
                val vpn = componentsData.header?.trailingAction?.action?.vpn
                val url = componentsData.header?.trailingAction?.action?.url
                val storeCode = componentsData.header?.trailingAction?.action?.genderType
                callback?.invoke(
                        type,
                        categoryID,
                        sortType,null, filters, category_data, vpn, url, storeCode,
                        componentsData.itemObj
                )
            }
            // This variant reads the product list's own trailing action instead of the header's
            3 -> {
                // If trailingProductListAction or its action is null, every value here is null
                // while itemObj is still passed as the last argument.
                val type = componentsData.trailingProductListAction?.action?.type
                val categoryID = componentsData.trailingProductListAction?.action?.categoryID
                val sortType = componentsData.trailingProductListAction?.action?.sortType
                val filters = componentsData.trailingProductListAction?.action?.filters
                // No category data is read in this variant, so the sixth argument below is null.
                val vpn = componentsData.trailingProductListAction?.action?.vpn
                val url = componentsData.trailingProductListAction?.action?.url
                val storeCode = componentsData.trailingProductListAction?.action?.genderType
                callback?.invoke(
                        type,
                        categoryID,
                        sortType,null, filters, null, vpn, url, storeCode,
                        componentsData.itemObj
                )
            }

            else -> {
                // Reached for any variant other than 0 to 3, for example 4 or -1, and builds the
                // same call as variant 0.
                val type = componentsData.header?.trailingAction?.action?.type
                val categoryID = componentsData.header?.trailingAction?.action?.categoryID
                val sortType = componentsData.header?.trailingAction?.action?.sortType
                val filters = componentsData.header?.trailingAction?.action?.filters
                val category_data = componentsData.header?.trailingAction?.action?.category_data
                val vpn = componentsData.header?.trailingAction?.action?.vpn
                val url = componentsData.header?.trailingAction?.action?.url
                val storeCode = componentsData.header?.trailingAction?.action?.genderType
                callback?.invoke(
                        type,
                        categoryID,
                        sortType,null, filters, category_data, vpn, url, storeCode,
                        componentsData.itemObj
                )
            }

        }
    }
}
