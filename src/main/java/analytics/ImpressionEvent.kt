/*
 * Holds one list impression: the list identity, the products shown with their positions, the
 * currency and store code, plus trackedItems that callers fill after construction.
 */
package analytics

import com.garnelia.levelshoes.data.models.Product

data class ImpressionEvent(
    val listId: String?,
    val listName: String?,
    val items: MutableList<Product>?,
    val currency: String,
    val productIndex: MutableList<Int>?,
    val storeCode: String?
) {
    /**
     * Declared in the body, so the data class would leave it out of its generated members; the
     * overrides below add it by hand. It starts empty for each instance.
     */
    val trackedItems: MutableList<Any> = mutableListOf()

    // trackedItems takes part in equality, hashing and the string form.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImpressionEvent) return false
        return listId == other.listId &&
            listName == other.listName &&
            items == other.items &&
            trackedItems == other.trackedItems &&
            currency == other.currency &&
            productIndex == other.productIndex &&
            storeCode == other.storeCode
    }

    /**
     * Fields are mixed in the order of equals with factor 31, with null as 0. trackedItems and the
     * lists are mutable, so the hash changes when they change; an instance must not change while
     * kept in a hash set or map.
     */
    override fun hashCode(): Int {
        var result = listId?.hashCode() ?: 0
        result = result * 31 + (listName?.hashCode() ?: 0)
        result = result * 31 + (items?.hashCode() ?: 0)
        result = result * 31 + trackedItems.hashCode()
        result = result * 31 + currency.hashCode()
        result = result * 31 + (productIndex?.hashCode() ?: 0)
        result = result * 31 + (storeCode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ImpressionEvent(listId=$listId, listName=$listName, items=$items, trackedItems=$trackedItems, " +
            "currency=$currency, productIndex=$productIndex, storeCode=$storeCode)"
}
