/*
 * Looks up the OrderStatus entry whose id equals the status string and returns its colour or label
 * resource, falling back to green or processing.
 */
package app.returns.picker

import com.levelshoes.R

object ReturnStatusResources {

    fun getColorResource(status: String?): Int {
        val enum = OrderStatus.values().find {
            it.id == status
        }
        return enum?.color ?: R.color.green
    }



    fun getStatusResource(status: String?) :Int{
        val enum = OrderStatus.values().find {
            it.id == status
        }
        return enum?.status ?: R.string.processing
    }

}
