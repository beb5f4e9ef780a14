package product.selection

/**
 * Only price and image may be null; every field stays mutable.
 */
data class SelectedProductDetails(
    var reason: String,
    var detailsID: String,
    var price: Double?,
    var image: String?,
    var productQuantity: Int,
    var reasonIdentifier: String,
    var productId: String,
    var reasonPosition: Int

) {
    /** The order line's detail id, under the name the return screens use. */
    val detailsId: String get() = detailsID
}
